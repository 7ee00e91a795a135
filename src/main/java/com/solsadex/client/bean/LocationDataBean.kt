/*
 * Holds a chosen city and address as six strings and implements Parcelable by hand, so it can be
 * passed in Intents and Bundles. writeToParcel and Creator.createFromParcel must use the same
 * field order.
 */
package com.solsadex.client.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 定位数据
 */
data class LocationDataBean(
    var cityId: String = "", //城市id
    var cityName: String = "", //城市名称
    var latitude: String = "",//纬度 lat
    var longitude: String = "",//经度 lng
    var address: String = "",//详细地址
    var addressName: String = ""//显示地址
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cityId)
        dest.writeString(cityName)
        dest.writeString(latitude)
        dest.writeString(longitude)
        dest.writeString(address)
        dest.writeString(addressName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocationDataBean> = Creator()
    }

    class Creator : Parcelable.Creator<LocationDataBean> {
        /**
         * Reads the strings back in the order they were written; the !! holds because each written
         * property is a non-null String.
         */
        override fun createFromParcel(parcel: Parcel): LocationDataBean {
            return LocationDataBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<LocationDataBean?> {
            return arrayOfNulls(size)
        }

    }
}
