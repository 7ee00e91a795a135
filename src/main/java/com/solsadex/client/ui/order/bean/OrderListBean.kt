/*
 * Holds one page of an order list: OrderListBean pairs the order entries with paging data from
 * PagerBean, each ListBean describes one order, and its nested ServiceBean holds the goods tied to
 * that order. All three are data classes, so equality, copy and toString are built from their
 * constructor properties. Every property is nullable with a default, so any argument may be
 * omitted, yet readers must still handle null.
 */
package com.solsadex.client.ui.order.bean

import com.solsadex.client.bean.PagerBean

/**
 * When omitted, lists defaults to an empty list, so iterating it yields nothing, while pager stays
 * null.
 */
data class OrderListBean(val lists: List<ListBean>? = ArrayList(), val pager: PagerBean? = null
) {
    /**
     * Amounts, statuses and the can_* and show_* flags are all strings rather than numbers or
     * booleans, so callers compare text. order_category alone defaults to "1", and every other
     * field defaults to an empty string except goodsInfo, which defaults to null.
     */
    data class ListBean(val order_id: String? = "",
                        val order_sn: String? = "",
                        val massage_id: String? = "",
                        val massage_name: String? = "",
                        val shipping_status: String? = "",
                        val shipping_fee: String? = "",
                        val order_amount: String? = "",
                        val mobile: String? = "",
                        val best_time_text: String? = "",
                        val order_category: String? = "1",
                        val avatar_url :String?="",
                        val massage_avatar_url :String?="",
                        val goodsInfo: ServiceBean? = null,
                        val status_text:String?="",
                        val massage_service_text:String?="",
                        val operate:String?="",
                        val order_status:String?="",
                        val show_warm_reminder:String?="",
                        val can_contact_supplier:String?="",
                        val can_comment:String?="",
                        val can_del:String?="",
                        val can_add_clock:String?="") {
        /**
         * order_id repeats the parent order's field, and nothing here checks that the two match.
         */
        data class ServiceBean(val order_id: String? = "",
                               val goods_id: String? = "",
                               val goods_name: String? = "",
                               val goods_price: String? = "",
                               val thumb_url: String? = "",
                               val service_time: String? = "")
    }
}
