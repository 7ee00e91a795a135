/*
 * One page of massagists who can take a booking for a service, with the rows in lists and the
 * paging state in pager.
 */
package com.solsadex.client.ui.home.bean

import com.solsadex.client.bean.PagerBean

/*
*服务详情-可预约的按摩师列表
*/
data class ServiceDetailMassagistBean(
    val lists: List<ListBean>? = arrayListOf(),
    val pager: PagerBean? = null
) {
    /**
     * Every field is a nullable String with an empty default, so ids and the sex code are compared
     * as text.
     */
    data class ListBean(
        val massage_id: String? = "",
        val massage_name: String? = "",
        val avatar_url: String? = "",
        val age_label: String? = "",
        //1 男
        val sex: String? = "",
        val experience: String? = "",
        val traffic_type_text: String? = "",
        val supplier_id: String? = "",
        val supplier_name: String? = "",
        val cert: String? = "",
        val distance_text: String? = "",
        val desc: String? = ""
    )
}
