package com.solsadex.client.ui.order.bean

/*
*支付信息
*status: 1 已支付，2 支付失败
*payment_type: alipay_app / weixin_h5
*/
data class PaymentPatternInfoBean(
    val status: String? = "",
    val payment_type: String? = "",
    val prepay: PrepayBean? = null
) {
    /**
     * prepay_id is the Alipay order string, h5_url the WeChat H5 page.
     */
    data class PrepayBean(
        val prepay_id: String? = "",
        val h5_url: String? = ""
    )
}
