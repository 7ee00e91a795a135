/*
 * Carries a list of strings and a customer phone number, and writes them to a Parcel by hand so
 * they can be passed between Android components.
 */
package com.solsadex.client.bean

import android.os.Parcel
import android.os.Parcelable

data class ContactUsBean(
    var lists: MutableList<String>? = mutableListOf(),
    var customer_tel: String? = ""
) : Parcelable {

    /**
     * The list must be written before the phone number because createFromParcel reads them back in
     * that order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(lists)
        dest.writeString(customer_tel)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<ContactUsBean> {
        override fun createFromParcel(parcel: Parcel): ContactUsBean {
            return ContactUsBean(parcel.createStringArrayList(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ContactUsBean?> {
            return arrayOfNulls(size)
        }
    }

}
