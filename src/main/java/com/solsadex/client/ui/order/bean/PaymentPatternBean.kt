package com.solsadex.client.ui.order.bean

/*
*支付方式：订单金额order_amount，加钟金额amount
*/
data class PaymentPatternBean(
    val baseInfo: BaseInfoBean? = null,
    val paymentLists: MutableList<PaymentBean>? = ArrayList()
) {
    /**
     * Both amounts arrive as strings: order_amount is the order total, and amount is the
     * added-time total.
     */
    data class BaseInfoBean(
        val order_amount: String? = "",
        val amount: String? = ""
    )

    /**
     * pay_name is the channel code (alipay_app / weixin_h5), pay_name_text the name shown;
     * selected is set on the client.
     */
    data class PaymentBean(
        val pay_id: String? = "",
        val pay_name: String? = "",
        val pay_name_text: String? = "",
        var selected: Boolean = false
    )
}
