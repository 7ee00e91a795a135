/*
 * Holds one page of preferred masseurs for the home page with paging data; both fields accept
 * null, defaulting to an empty list and null.
 */
package com.solsadex.client.ui.home.bean

import com.solsadex.client.bean.PagerBean

/*
*首页首选按摩师列表
*/
data class FirstChoiceMassagistListBean(
    val lists: List<ListBean>? = arrayListOf(),
    val pager: PagerBean? = null
) {
    /**
     * One masseur; even score and count are nullable strings defaulting to empty.
     */
    data class ListBean(
        val massage_id: String? = "",
        val massage_name:String?="",
        val age_label:String?="",
        val status_name:String?="",
        val traffic_type_text:String? = "",
        val similar_text:String?="",
        val show_cert_label:String?="",
        val discount_goods:String?="",
        val distance_text: String? = "",
        val avatar_url: String? = "",
        val comment_score: String? = "",
        val order_count: String? = "",
        val rank_level: String? = "",
    )
}
