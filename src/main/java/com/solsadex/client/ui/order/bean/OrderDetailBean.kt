package com.solsadex.client.ui.order.bean

import com.solsadex.client.ui.home.bean.MassagistDetailBean
import com.solsadex.client.ui.order.bean.OrderListBean.ListBean.ServiceBean

/*
*订单详情
*/
data class OrderDetailBean(
    val goodsInfo: ServiceBean? = null,
    val orderInfo: OrderInfoBean? = null,
    val massageInfo: MassagistDetailBean.MassageInfoBean? = null,
    val clockGoodsLists: MutableList<AddClickBean>? = ArrayList()
) {
    /**
     * address is "|"-joined; flags are strings: can_contact_supplier, can_back, can_cancel_back,
     * can_invoice "1"; can_comment "2"; operate "2" start / "3" finish; complaint_status "0" none /
     * "1" can complain / "2" can revoke / "3" view.
     */
    data class OrderInfoBean(
        val order_category: String? = "1",
        val address: String? = "",
        val consignee: String? = "",
        val mobile: String? = "",
        val status_text: String? = "",
        val shipping_fee: String? = "",
        val shipping_fee_tips: String? = "",
        val bonus: String? = "",
        val order_amount: String? = "",
        val order_sn: String? = "",
        val add_time_text: String? = "",
        val best_time_text: String? = "",
        val confirm_time_text: String? = "",
        val serve_start_time_text: String? = "",
        val serve_end_time_text: String? = "",
        val can_contact_supplier: String? = "",
        val can_comment: String? = "",
        val operate: String? = "",
        val can_back: String? = "",
        val can_cancel_back: String? = "",
        val can_invoice: String? = "",
        val complaint_status: String? = "",
        val complaint_id: String? = "",
        val back_id: String? = ""
    )

    //加钟项目
    data class AddClickBean(
        val image_url: String? = "",
        val goods_name: String? = "",
        val goods_price: String? = "",
        val service_time: String? = "",
        val add_time_text: String? = ""
    )
}
