/*
 * Checks that the order detail screen shows a paid, accepted order: its address, prices, time
 * line, add-clock rows and the action buttons that its state flags allow. The orders and add-clock
 * orders are set up directly in server state through hooks, and times are compared through the
 * server's own timeText format. A second test stops the server to check that a load that fails,
 * and then fails again on retry, leaves only one child of the status layout visible.
 */
package com.solsadex.client.ui.order

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.ClockOrder
import backend.markClockOrderPaid
import com.solsadex.client.R
import org.junit.Assert.assertEquals
import org.junit.Test

class OrderDetailTest : OrderJobTest() {

    @Test
    fun theDetailShowsTheOrderItsTimeLineAddClocksAndTheButtonsItsFlagsAllow() {
        val id = paidOrder(accepted = true)
        // The add-clock order is tied to the main order by its id and uses service 2 at 158.0,
        // which the row shows as "￥158.00".
        server.hooks.state.clockOrders += ClockOrder("2001", "sn2001", "1", id, "2", 158.0, server.now())
        server.hooks.markClockOrderPaid("2001")
        start("OrderDetailActivity", "id" to id)
        assertEquals("待服务", text("tv_center_title"))
        assertEquals(listOf("望京SOHO (T1座1201)", "北京市朝阳区望京街10号", "张先生\t\t13800000001"),
            listOf(text("tv_address_name"), text("tv_detail_address"), text("tv_address_info")))
        // The total 247.80 is the service 198 plus the fare 49.80.
        assertEquals(listOf("中式全身推拿", "￥198", "60分钟", "王丽", "女", "￥49.80", "￥247.80"),
            listOf("tv_service_name", "tv_service_price", "tv_service_time", "tv_massagist_name", "tv_massagist_sex", "tv_fare", "tv_total_money").map { text(it) })
        // shown returns the ids that are visible, so an empty list means the coupon view is
        // hidden.
        assertEquals(emptyList<String>(), shown("cl_coupon_view"))
        val o = order(id)
        // The service start time is empty because the order was accepted but not started.
        assertEquals(listOf(o.sn, backend.timeText(o.addTime), backend.timeText(o.serviceAt), backend.timeText(o.acceptTime), ""),
            listOf("tv_order_number", "tv_make_order_time", "tv_order_appointment_time", "tv_massagist_take_order_time", "tv_service_start_time").map { text(it) })
        val clock = (phone.find("rv_add_clock") as RecyclerView).getChildAt(0)
        assertEquals(listOf("肩颈调理", "￥158.00", "45分钟", backend.timeText(server.hooks.state.clockOrders[0].payTime)),
            listOf(R.id.tv_service_name, R.id.tv_service_price, R.id.tv_service_time, R.id.tv_add_clock_time).map { clock.findViewById<TextView>(it)!!.text.toString() })
        // Only four of the nine buttons are visible, and they keep their order in the layout.
        assertEquals(listOf("tv_contact_merchant", "tv_complaint", "tv_apply_refund", "tv_start_service"),
            shown("tv_contact_merchant", "tv_complaint", "tv_revocation_complaint", "tv_apply_invoice", "tv_apply_refund",
                "tv_cancel_refund", "tv_start_service", "tv_finish_service", "tv_evaluate"))
    }

    @Test
    fun aLoadThatFailsAgainOnRetryShowsOneErrorView() {
        val id = paidOrder()
        // Stopping the server makes both the first load and the retry fail.
        server.stop()
        start("OrderDetailActivity", "id" to id)
        tap("multiple_status_layout")
        val layout = phone.find("multiple_status_layout") as ViewGroup
        // Exactly one visible child means the retry's error view did not pile onto the first one.
        assertEquals(1, (0 until layout.childCount).count { layout.getChildAt(it).visibility == View.VISIBLE })
        assertEquals("重新加载", text("btn_reload"))
    }
}
