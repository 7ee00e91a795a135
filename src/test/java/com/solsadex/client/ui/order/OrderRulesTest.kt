/*
 * Checks the refusals on the settlement and payment screens: no service address, an address out of
 * range, a far address, a time taken in the meantime and a pay window that has passed. Addresses
 * are moved by rewriting server state before the settlement loads, and competing orders or the
 * passing of time come from server hooks. The checks cover which dialog appears, what it says,
 * where its buttons lead and that refused submits create no order.
 */
package com.solsadex.client.ui.order

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.markOrderPaid
import backend.placeOrder
import com.solsadex.client.R
import com.solsadex.client.ui.mine.activity.AddressActivity
import com.solsadex.client.ui.mine.activity.AddressOperationActivity
import com.solsadex.client.ui.order.activity.OrderDetailActivity
import com.solsadex.client.widget.dialog.ErrorDialog
import com.solsadex.client.widget.dialog.NormalDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The rules the order jobs rest on: an address to serve, its distance, a time still free, a pay window. */
class OrderRulesTest : OrderJobTest() {

    private fun address(lat: Double, lng: Double) {
        // Moves every address of user "1" to the given point, keeping the rest of each address.
        server.hooks.state.addresses.replaceAll { if (it.user_id == "1") it.copy(lat = lat, lng = lng) else it }
    }

    @Test
    fun withoutAnAddressTheEditorOpensAndSubmitAsksForOne() {
        // This number has no address, so the settlement opens the address editor on its own.
        loggedIn("13900000088")
        settle()
        assertTrue(phone.activity is AddressOperationActivity)
        phone.back()
        tap("btn_immediate_payment")
        assertEquals("请添加服务地址", text("tv_tips_content"))
        tap("确定")
        assertTrue(phone.activity is AddressActivity)
    }

    @Test
    fun anAddressOutOfRangeIsRefusedWithItsDialog() {
        // This point is beyond the massagist's range, so the distance dialog with a number of the
        // form d.d appears.
        address(39.0842, 117.2009) // 天津
        settle()
        assertTrue(phone.dialog is NormalDialog)
        assertTrue(text("tv_tips_content").matches(Regex("当前地址距离技师\\d+\\.\\d公里，超出技师的服务范围，请修改地址或看看其他技师")))
        assertEquals(listOf("查看其他按摩师", "修改地址"), listOf(text("btn_cancel"), text("btn_confirm")))
        tap("查看其他按摩师")
        // Picking a time reloads the settlement, and the range dialog is raised again each time.
        pickTime("11:00") // each load asks again
        tap("查看其他按摩师")
        tap("btn_immediate_payment")
        assertTrue(phone.dialog is NormalDialog)
        tap("修改地址") // opens the address editor on this address
        assertTrue(phone.activity is AddressOperationActivity)
        // None of the refusals above placed an order.
        assertEquals(emptyList<Any>(), server.hooks.state.orders)
    }

    @Test
    fun aFarAddressIsQueriedOnce() {
        // This point is still inside the range but counts as far, so a confirm dialog appears
        // instead.
        address(40.2, 116.23) // 43 km from 王丽
        settle()
        assertEquals("服务地址距离较远，请确认地址是否正确", text("tv_tips_content"))
        assertEquals(listOf("地址无误", "修改地址"), listOf(text("btn_cancel"), text("btn_confirm")))
        tap("地址无误")
        // After "地址无误" the reload does not ask again.
        pickTime("11:00") // reloads the settlement: no second query
        assertTrue(phone.dialog == null)
    }

    @Test
    fun aTimeTakenMeanwhileIsRefusedOnSubmit() {
        settle()
        phone.tap("cl_service_time_view")
        val first = (phone.find("rv_service_time") as RecyclerView).getChildAt(0).findViewById<TextView>(R.id.tv_time)!!.text.toString()
        tap(first)
        tap("tv_confirm")
        // meanwhile another booking of 王丽 at the first time offered is paid
        server.hooks.markOrderPaid(server.hooks.placeOrder(mobile, "1", "1"))
        tap("btn_immediate_payment")
        assertTrue(phone.dialog is ErrorDialog)
        assertEquals("所选服务时间已不可预约，请重新选择", text("tv_tips_content"))
        // The one order is the competing booking, so the refused submit created none.
        assertEquals(1, server.hooks.state.orders.size)
    }

    @Test
    fun anOrderPastItsPayWindowCantBePaidAndItsDetailOpens() {
        val id = server.hooks.placeOrder(mobile, "1", "1")
        start("SelectPaymentPatternActivity", "id" to id)
        // Moves the server clock 31 minutes ahead, past the pay window, before the pay tap.
        server.hooks.advanceTime(31 * 60)
        tap("btn_confirm_payment")
        assertEquals("支付失败", phone.toast)
        assertTrue(phone.activity is OrderDetailActivity)
        // The order shows as cancelled once its pay window has passed.
        assertEquals("已取消", text("tv_center_title"))
    }
}
