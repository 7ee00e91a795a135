/*
 * Wraps the follow QR code shown on the payment success page.
 */
package com.solsadex.client.ui.order.bean

/*
*支付成功页：公众号二维码
*/
data class PaySuccessInfoBean(val followInfo: FollowInfoBean? = null) {
    data class FollowInfoBean(val follow_qrcode: String? = "")
}
