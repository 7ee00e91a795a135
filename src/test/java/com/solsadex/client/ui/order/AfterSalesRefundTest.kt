/*
 * Walks a paid order through the refund form from its detail screen, then out again by cancelling
 * the refund. Each test checks the screens and toasts along the way, then the server state: the
 * order's status and the single refund record the taps leave.
 */
package com.solsadex.client.ui.order

import android.webkit.WebView
import backend.money
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class AfterSalesRefundTest : AfterSalesJob() {

    @Test
    fun applyForARefundFromTheDetail() {
        val id = paidOrder()
        phone.start("OrderDetailActivity", mapOf("id" to id))
        go("tv_apply_refund")
        assertScreen("ApplyRefundActivity")
        assertEquals("中式全身推拿", text("tv_service_name"))
        // The sum shown is the order amount formatted by money, the same figure apply-refund
        // returns as order_amount.
        assertEquals("￥" + money(order(id).amount), text("tv_refund_money"))

        go("tv_refund_tips")
        assertScreen("WebViewActivity")
        assertEquals("订单须知", text("tv_center_title"))
        val web = phone.find("webView") as WebView
        // The notes page is loaded as HTML data, so the check reads the data Robolectric's WebView
        // shadow recorded last.
        assertTrue(shadowOf(web).lastLoadDataWithBaseURL.data.contains("服务开始前可申请退款"))
        phone.back()

        go("tv_refund_reason")
        go("其他原因")
        go("btn_confirm")
        assertEquals("其他原因", text("tv_refund_reason"))
        go("btn_submit_apply")
        // With 其他原因 picked, the form wants a remark before it submits, and no refund exists yet at
        // this point.
        assertEquals("请输入备注", phone.toast)
        phone.type("et_other_remake", "行程有变")
        go("btn_submit_apply")
        go("确定")

        assertScreen("OrderDetailActivity")
        assertEquals("申请提交成功", phone.toast)
        assertEquals("退款中", text("tv_center_title"))
        assertTrue(shows("tv_cancel_refund"))
        assertFalse(shows("tv_apply_refund"))
        // do-refund saves the status it replaces and sets "4".
        assertEquals("4", order(id).status)
        // Reason "6" is 其他原因 in REFUND_REASONS, and the remark is the text typed.
        assertEquals("6" to "行程有变", server.state.refunds.single().let { it.reasonId to it.remark })
    }

    @Test
    fun cancelTheRefund() {
        val id = paidOrder()
        // Opens the form straight from the order id and submits with 重复下单, which needs no remark.
        phone.start("ApplyRefundActivity", mapOf("id" to id))
        go("tv_refund_reason")
        go("重复下单")
        go("btn_confirm")
        go("btn_submit_apply")
        go("确定")
        // A fresh detail screen loads the refund in progress, which is what brings up the cancel
        // button.
        phone.start("OrderDetailActivity", mapOf("id" to id))
        go("tv_cancel_refund")
        assertEquals("确定取消退款申请吗？", text("tv_tips_content"))
        go("确定")

        assertEquals("已取消退款申请", phone.toast)
        assertEquals("待接单", text("tv_center_title"))
        assertTrue(shows("tv_apply_refund"))
        // revoke-refund gives the order back the status saved on applying, "1" for an order just
        // paid, and marks the refund "3".
        assertEquals("1", order(id).status)
        assertEquals("3", server.state.refunds.single().status)
    }
}
