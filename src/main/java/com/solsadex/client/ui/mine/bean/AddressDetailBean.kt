/*
 * Gson model for one saved address: contact, place, detail address and coordinates, with lat and
 * lng kept as strings.
 */
package com.solsadex.client.ui.mine.bean

/*
*地址详情
*/
data class AddressDetailBean(val addressInfo: AddressInfoBean? = null) {
    data class AddressInfoBean(
        val consignee: String? = "",
        val mobile: String? = "",
        //地点|地址
        val position: String? = "",
        val address: String? = "",
        val lat: String? = "",
        val lng: String? = ""
    )
}
