/*
 * Holds one page of complaint records plus its paging data; every property has a default, so an
 * instance can be built with no arguments.
 */
package com.solsadex.client.ui.mine.bean

import com.solsadex.client.bean.PagerBean

data class ComplaintManageBean(
    val lists: List<ListBean>? = ArrayList(),
    val pager: PagerBean? = null
){
    /**
     * One complaint row; order_category is the only field whose default is "1" rather than an
     * empty string.
     */
    data class ListBean(
        val id: String? = "",
        val order_id: String? = "",
        val order_sn: String? = "",
        val supplier_id: String? = "",
        val massage_id: String? = "",
        val status: String? = "",
        val status_text: String? = "",
        val add_time_text: String? = "",

        val massage_name: String? = "",

        val supplier_name: String? = "",

        val order_category:String? = "1"
    )
}
