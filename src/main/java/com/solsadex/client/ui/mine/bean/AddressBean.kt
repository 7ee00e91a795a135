package com.solsadex.client.ui.mine.bean

/*
*我的地址列表
*/
data class AddressBean(val lists: MutableList<ListBean>? = ArrayList()) {
    /**
     * position holds the place name and its address joined by "|"; default is "1" for the default
     * address, and is var so that setting a new default can update the rows in place.
     */
    data class ListBean(
        val address_id: String? = "",
        val consignee: String? = "",
        val mobile: String? = "",
        val position: String? = "",
        val address: String? = "",
        var default: String? = ""
    )
}
