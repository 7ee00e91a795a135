/*
 * Creates two paid orders with refund requests, approves one through the server hooks, and checks
 * the refund screen. Under 全部 it lists both, with the approved refund first; under each status tab
 * it lists that refund alone. Every row shows the service name and the order's whole paid amount
 * to two decimals.
 */
package com.solsadex.client.ui.mine

import backend.approveRefund
import com.solsadex.client.JobTest
import org.junit.Assert.assertEquals
import org.junit.Test

/** Refund management: three tabs by status (all, refunding, refunded). */
class RefundManageTest : JobTest() {

    @Test
    fun theTabsListTheRefundsByStatus() {
        loggedIn()
        val refunding = paidOrder().also { askRefund(it) }
        val refunded = paidOrder().also { askRefund(it) }
        server.hooks.approveRefund(refunded)
        // Order numbers in the order the list is expected to show them: the refunded order first,
        // then the refunding one.
        val sn = synchronized(server.state) { listOf(refunded, refunding).map { id -> server.state.orders.first { it.id == id }.sn } }
        phone.openMineTab()
        phone.tapAndWait("退款")
        assertEquals("退款管理", phone.text("tv_title"))
        assertEquals(sn, phone.texts("tv_order_number"))
        assertEquals(listOf("已退款", "退款中"), phone.texts("tv_refund_status"))
        // the whole amount paid, fare included
        val paid = synchronized(server.state) { server.state.orders.first { it.id == refunded }.amount }
        // Both orders are made the same way, so the refunded order's amount stands for both rows;
        // an amount of 199.5, for example, shows as ￥199.50.
        assertEquals(listOf("￥%.2f".format(paid), "￥%.2f".format(paid)), phone.texts("tv_refund_money"))
        assertEquals(listOf("中式全身推拿", "中式全身推拿"), phone.texts("tv_service_name"))

        phone.tapAndWait("退款中")
        // sn[1] is the refunding order, and sn[0] is the refunded one.
        assertEquals(listOf(sn[1]), phone.texts("tv_order_number"))
        phone.tapAndWait("已退款")
        assertEquals(listOf(sn[0]), phone.texts("tv_order_number"))
    }
}
