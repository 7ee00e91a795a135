/*
 * Checks the guards around after-sales. An order never paid is refused a refund, a complaint and
 * an invoice, each with an explanation. Each form names the first field left empty, and a
 * complaint the platform has answered opens its detail instead of a new form. The refusals are
 * also checked to leave no refund, complaint or invoice on the server.
 */
package com.solsadex.client.ui.order

import backend.placeOrder
import backend.replyComplaint
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class AfterSalesRulesTest : AfterSalesJob() {

    @Test
    fun anUnpaidOrderIsRefusedOrExplained() {
        // Placed but never marked paid, so the order stays unpaid.
        val id = server.hooks.placeOrder(mobile, "2", "1")
        phone.start("OrderDetailActivity", mapOf("id" to id))
        assertTrue(!shows("tv_apply_refund") && !shows("tv_apply_invoice") && !shows("tv_evaluate"))
        go("tv_complaint")
        assertEquals("该订单暂不能投诉", phone.toast)
        assertScreen("OrderDetailActivity")

        phone.start("ApplyRefundActivity", mapOf("id" to id))
        phone.wait(0.3)
        // This is the text canRefund gives for status "0" or "7", shown in a dialog whose confirm
        // leads back to the detail.
        assertEquals("订单未支付，无需退款", text("tv_tips_content"))
        go("btn_confirm")
        assertScreen("OrderDetailActivity")

        phone.start("ApplyInvoiceActivity", mapOf("id" to id))
        phone.type("et_company_name", "北京某某科技有限公司")
        phone.type("et_taxpayers_registration_number", "91110105MA01ABCD2X")
        phone.type("et_email", "finance@example.com")
        go("btn_submit")
        // do-invoice refuses any status but "5" before it looks at the company, tax number or
        // email, so the filled fields don't matter here.
        go("确定")
        assertEquals("服务完成后才可申请开票", text("tv_tips_content"))
        assertTrue(server.state.invoices.isEmpty() && server.state.refunds.isEmpty())
    }

    @Test
    fun theFormsAskForWhatIsMissing() {
        val id = paidOrder()
        phone.start("ApplyRefundActivity", mapOf("id" to id))
        // An empty refund form asks for a reason first.
        go("btn_submit_apply")
        assertEquals("请选择退款原因", phone.toast)
        phone.start("ComplaintActivity", mapOf("id" to id))
        go("btn_submit")
        assertEquals("请至少选择一项投诉选项", phone.toast)
        // Once a type is ticked, the complaint form's demand moves on to the written reason.
        go("技师迟到或爽约")
        go("btn_submit")
        assertEquals("请填写投诉原因", phone.toast)
        phone.start("ApplyInvoiceActivity", mapOf("id" to id))
        go("btn_submit")
        assertEquals("请输入单位名称", phone.toast)
        assertTrue(server.state.refunds.isEmpty() && server.state.complaints.isEmpty())
    }

    @Test
    fun anAnsweredComplaintOpensItsDetail() {
        val id = paidOrder()
        phone.start("ComplaintActivity", mapOf("id" to id))
        // 其他问题 is type "6" in COMPLAINT_TYPES, and with no files attached complaintFiles returns
        // an empty list.
        go("其他问题")
        phone.type("et_complaint_reason", "联系不上技师")
        go("btn_submit")
        go("确定")
        // replyComplaint marks the order's latest complaint still at "1" as "2" and stores this
        // opinion and the reply time.
        server.hooks.replyComplaint(id, "已核实，已对技师进行处理")
        phone.start("OrderDetailActivity", mapOf("id" to id))
        // Once answered, the complaint button leads to ComplaintDetailActivity, which shows the
        // opinion.
        go("tv_complaint")
        assertScreen("ComplaintDetailActivity")
        assertTrue(phone.screen().contains("已核实，已对技师进行处理"))
    }
}
