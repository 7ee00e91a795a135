package com.solsadex.client.ui.order.bean

import com.solsadex.client.ui.order.bean.OrderListBean.ListBean.ServiceBean

/*
*申请退款页面数据
*/
data class ApplyRefundBean(
    val goodsInfo: ServiceBean? = null,
    val reasonLists: MutableList<ReasonBean> = ArrayList(),
    val baseInfo: BaseInfoBean? = null
) {
    /**
     * id "6" (其他原因) needs a remark; selected is set on the client.
     */
    data class ReasonBean(
        val id: String? = "",
        val name: String? = "",
        var selected: Boolean = false
    )

    /**
     * order_amount stays a string as sent; parse it before doing arithmetic.
     */
    data class BaseInfoBean(val order_amount: String? = "")
}
