/*
 * Adds a clock order to an accepted order from its card in the order tab and pays for it. The flow
 * starts the service, then opens the add-clock dialog, which insists on a chosen item, then
 * reaches the payment screen. There, the first method answers unpaid at once and the second hands
 * over to an outside app. On return the app queries the server, so the result depends on whether
 * the hook marked the clock order paid first.
 */
package com.solsadex.client.ui.order

import android.content.pm.PackageInfo
import backend.acceptOrder
import backend.clockOrderIds
import backend.markClockOrderPaid
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class AfterSalesAddClockTest : AfterSalesJob() {

    @Test
    fun addClockFromTheOrderCard() {
        val id = paidOrder()
        // The order is accepted so that its card offers tv_start_service.
        server.hooks.acceptOrder(id)
        openOrderTab()
        go("tv_start_service")
        go("确定")
        go("tv_add_clock")
        assertEquals("AddClockDialog", phone.dialog?.javaClass?.simpleName)
        assertEquals("按摩师：李敏", text("tv_massagist_name"))
        go("btn_immediate_payment")
        assertEquals("请选择加钟项目", phone.toast)
        go("精油SPA")
        go("btn_immediate_payment")

        assertScreen("AddClockSelectPaymentPatternActivity")
        assertEquals("￥268.00", text("tv_order_price"))
        // Choosing the item and tapping pay created exactly one clock order for this order; single
        // throws otherwise.
        val clockId = server.hooks.clockOrderIds(id).single()
        // Alipay, the first method: the billing stand-in answers unpaid.
        go("btn_confirm_payment")
        assertEquals("支付宝支付在本环境不可用，订单未支付", text("tv_tips_content"))
        go("确定")
        // WeChat, the tapped method: the hidden page hands over to WeChat; back from it, the app asks the server.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        go("微信支付")
        go("btn_confirm_payment")
        // The last intent sent carries the prepay link, and the server recorded payId 2 for the
        // chosen method.
        assertTrue(phone.sent.last().dataString!!.startsWith("weixin://wap/pay?prepayid%3Dwx"))
        assertEquals("2", server.state.clockOrders.single().payId)
        // Coming back from the handover makes the app query the clock order, which is still
        // unpaid, hence the failure toast.
        phone.away()
        phone.wait(0.3)
        assertEquals("支付失败", phone.toast)

        go("btn_confirm_payment")
        // This time the order is marked paid before the return, so the query finds it paid and the
        // success dialog shows.
        server.hooks.markClockOrderPaid(clockId)
        phone.away()
        phone.wait(0.3)
        assertEquals("PaySuccessDialog", phone.dialog?.javaClass?.simpleName)
        go("btn_confirm")
        assertScreen("MainActivity")
    }
}
