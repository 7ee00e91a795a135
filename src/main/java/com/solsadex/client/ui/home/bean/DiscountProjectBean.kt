/*
 * Holds one page of discounted home-page items plus paging data; every field may be null, but
 * lists defaults to empty and pager to null.
 */
package com.solsadex.client.ui.home.bean

import com.solsadex.client.bean.PagerBean

/*
*首页优惠项目
*/
class DiscountProjectBean(
    val lists: List<ListBean>? = arrayListOf(),
    val pager: PagerBean? = null
) {
    /**
     * One item; price, time and count values stay strings.
     */
    data class ListBean(
        val goods_id: String? = "",
        val goods_name: String? = "",
        val price:String?="",
        val service_time:String?="",
        val service_efficacy_lists:List<String>? = arrayListOf(),
        val service_image_url:String?="",
        val order_count: String? = "",
        val original_price: String? = "",
        //2 优惠项目
        val goods_type: String? = ""
    )
}
