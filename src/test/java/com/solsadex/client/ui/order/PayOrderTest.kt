/*
 * Covers the payment choice screen for an unpaid order: which method is recorded, and what each
 * method does when the payment app is missing or refuses. It also checks the success dialog with
 * its follow QR code, and WeChat's hand-over with the server asked again on return. In these tests
 * the server learns of a payment only through markOrderPaid.
 */
package com.solsadex.client.ui.order

import android.content.pm.PackageInfo
import android.provider.MediaStore
import backend.markOrderPaid
import backend.placeOrder
import com.alipay.sdk.app.PayTask
import com.solsadex.client.ui.order.activity.OrderDetailActivity
import com.solsadex.client.widget.dialog.ErrorDialog
import com.solsadex.client.widget.dialog.PaySuccessDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class PayOrderTest : OrderJobTest() {

    /**
     * Places an unpaid order through the hooks and opens the payment screen on it.
     */
    private fun pay(): String = server.hooks.placeOrder(mobile, "1", "1").also { start("SelectPaymentPatternActivity", "id" to it) }

    /** Alipay's answer (the billing stand-in) is paid: the success dialog, with the follow QR code. */
    private fun paidThroughAlipay(id: String) {
        // Makes the next Alipay pay call answer paid.
        PayTask.payNextForTest()
        tap("btn_confirm_payment")
        assertTrue(phone.dialog is PaySuccessDialog)
        server.hooks.markOrderPaid(id) // the payment notice reaches the server
    }

    @Test
    fun theTappedMethodIsPaidWithAndAlipayRefuses() {
        val id = pay()
        // 247.80 is 198 + 49.80 fare, with no coupon taken off.
        assertEquals("￥247.80", text("tv_order_price"))
        tap("微信支付")
        tap("btn_confirm_payment")
        // do-pay for WeChat, whose H5 page hands over the weixin:// link; this phone has no WeChat
        assertEquals("2", order(id).payId)
        assertEquals("未安装微信", text("tv_tips_content"))
        tap("确定")
        tap("支付宝支付")
        tap("btn_confirm_payment")
        // Switching to Alipay stores payId "1"; with no paid answer queued, Alipay refuses and the
        // order stays at "0".
        assertEquals("1", order(id).payId)
        assertTrue(phone.dialog is ErrorDialog)
        assertEquals("支付宝支付在本环境不可用，订单未支付", text("tv_tips_content"))
        assertEquals("0", order(id).status)
    }

    @Test
    fun paidShowsTheSuccessDialogThenTheDetail() {
        val id = pay()
        paidThroughAlipay(id)
        assertTrue(phone.find("iv_qc_code").isShown)
        tap("btn_confirm")
        assertTrue(phone.activity is OrderDetailActivity)
        assertEquals("待接单", text("tv_center_title"))
    }

    @Test
    fun theFollowQrCodeIsSavedToTheAlbumAfterPayment() {
        paidThroughAlipay(pay())
        tap("保存到相册")
        assertEquals("保存成功", phone.toast)
        // The image lands in MediaStore's external images and is read back by its display name.
        val saved = RuntimeEnvironment.getApplication().contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            arrayOf(MediaStore.Images.Media.DISPLAY_NAME), null, null, null)!!.use { it.moveToFirst(); it.getString(0) }
        assertEquals("follow_qrcode.png", saved)
    }

    @Test
    fun weChatH5HandsOverToWeChatAndAsksTheServerOnReturn() {
        // Registers WeChat's package with Robolectric's package manager so the app hands the
        // payment over instead of reporting WeChat missing.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        val id = pay()
        tap("微信支付")
        tap("btn_confirm_payment")
        // The app sends out the pay link that WeChat's H5 page handed back.
        assertTrue(phone.sent.last().dataString!!.startsWith("weixin://wap/pay?prepayid%3Dwx"))
        // On coming back, the app asks the server, which still has the order unpaid, so the app
        // shows 支付失败.
        phone.away() // back from WeChat unpaid
        phone.wait(0.3)
        assertEquals("支付失败", phone.toast)
        tap("btn_confirm_payment")
        // The order is paid on the server before the second return, so that return brings the
        // success dialog.
        server.hooks.markOrderPaid(id)
        phone.away()
        phone.wait(0.3)
        assertTrue(phone.dialog is PaySuccessDialog)
    }
}
