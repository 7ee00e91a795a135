/*
 * Holds one page of coupon records plus paging data, each property defaulting to an empty list,
 * empty string or null.
 */
package com.solsadex.client.ui.mine.bean

import com.solsadex.client.bean.PagerBean

data class CouponBean(
    val lists: List<ListBean>? = ArrayList(),
    val pager: PagerBean? = null
){
    /**
     * couponType is the only var in this row, so it can be changed after the row is built.
     */
    data class ListBean(
        val bonus_id: String? = "",
        val use_end_date_text: String? = "",
        val bonus_type_id: String? = "",
        val type_money: String? = "",
        val type_name: String? = "",
        val min_goods_amount: String? = "",
        var couponType: String? = "",
    )
}
