/*
 * Contract between an address edit screen and its presenter. Most text fields have a nullable
 * getter paired with a setter, so readers must handle null, while the id and coordinates are
 * always non-null strings.
 */
package com.solsadex.client.ui.mine.view

import com.solsadex.client.widget.MultipleStatusLayout

interface AddressOperationView {

    fun getMultipleStatusLayout(): MultipleStatusLayout

    fun getAddressId(): String

    fun getAddress(): String?

    fun setAddress(address: String)

    fun getDetailAddress(): String?

    fun setDetailAddress(address: String)

    fun getContacts(): String?

    fun setContacts(contacts: String)

    fun getContactsPhone(): String?

    fun setContactsPhone(phone: String)

    fun getLongitude(): String

    fun getLatitude(): String

    /**
     * Takes latitude first and longitude second, so check argument order against the separate
     * getters.
     */
    fun setLatLon(latitude: String, longitude: String)

    fun getCurrentAddress(): String?

    fun setCurrentAddress(address: String)

}
