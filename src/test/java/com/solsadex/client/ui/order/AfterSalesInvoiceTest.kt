/*
 * Applies for an invoice from a served order's detail. A malformed email is refused with a toast,
 * and a valid one goes through a confirm. The server then holds a single invoice carrying the
 * order id, company name, tax number and email as typed, and the detail no longer offers the
 * application.
 */
package com.solsadex.client.ui.order

import backend.serveOrder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class AfterSalesInvoiceTest : AfterSalesJob() {

    @Test
    fun applyForAnInvoiceFromTheDetail() {
        val id = paidOrder()
        // The order is served so that its detail offers tv_apply_invoice.
        server.hooks.serveOrder(id)
        phone.start("OrderDetailActivity", mapOf("id" to id))
        go("tv_apply_invoice")
        assertScreen("ApplyInvoiceActivity")
        phone.type("et_company_name", "北京某某科技有限公司")
        phone.type("et_taxpayers_registration_number", "91110105MA01ABCD2X")
        // An email with no dot after the @ is refused by the format check.
        phone.type("et_email", "finance@example")
        go("btn_submit")
        assertEquals("邮箱格式不正确", phone.toast)
        phone.type("et_email", "finance@example.com")
        go("btn_submit")
        assertEquals("确定提交吗？", text("tv_tips_content"))
        go("确定")

        assertScreen("OrderDetailActivity")
        assertEquals("申请提交成功", phone.toast)
        // Once applied, the apply button is gone from the detail.
        assertFalse(shows("tv_apply_invoice"))
        val invoice = server.state.invoices.single()
        assertEquals(listOf(id, "北京某某科技有限公司", "91110105MA01ABCD2X", "finance@example.com"),
            listOf(invoice.orderId, invoice.companyName, invoice.taxNumber, invoice.email))
    }
}
