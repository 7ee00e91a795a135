/*
 * Exercises the order tab's lists: paging ten orders at a time, the status tabs following the
 * server's changes, retrying a page that failed to load and deleting a cancelled order. It also
 * covers starting and finishing a service and the two dial-out dialogs. Orders come straight from
 * server hooks, and each test opens the tab through orders().
 */
package com.solsadex.client.ui.order

import android.content.Intent
import android.widget.TextView
import backend.acceptOrder
import backend.markOrderPaid
import backend.placeOrder
import com.solsadex.client.R
import com.solsadex.client.ui.order.activity.OrderDetailActivity
import com.solsadex.client.widget.dialog.ContactMerchantDialog
import com.solsadex.client.widget.dialog.FriendlyReminderDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class OrderListTest : OrderJobTest() {

    @Test
    fun listsByStatusTenAtATimeAndOpensTheDetailThenRefreshes() {
        // The ids are reversed because the list shows the newest order first, so ids[0] is the
        // last one placed.
        val ids = (1..12).map { server.hooks.placeOrder(mobile, "1", "1") }.reversed()
        orders()
        // The first page holds 10 of the 12.
        assertEquals(ids.take(10), listed())
        assertEquals("待支付", card<TextView>(R.id.tv_order_status).text.toString())
        // Scrolling to position 10 reaches the end of the first page, which fetches the second,
        // after which all 12 show.
        list().scrollToPosition(10)
        phone.wait(0.3)
        assertEquals(ids, listed())

        // Paying ids[3] moves it from 待支付 to the 待接单 tab, where it is the only order.
        server.hooks.markOrderPaid(ids[3])
        tap("待接单")
        assertEquals(listOf(ids[3]), listed())
        openCard()
        assertTrue(phone.activity is OrderDetailActivity)
        // The order is accepted while its detail is open, and going back reloads the list, which
        // then loses it to 待服务.
        server.hooks.acceptOrder(ids[3])
        phone.back()
        eventually { assertEquals(emptyList<String>(), listed()) }
        tap("待服务")
        assertEquals(listOf(ids[3]), listed())
    }

    @Test
    fun aFailedLoadMoreIsRetriedWithTheFailedPage() {
        // 25 orders make three pages: 10, 10 and 5.
        val ids = (1..25).map { server.hooks.placeOrder(mobile, "1", "1") }.reversed()
        orders()
        list().scrollToPosition(10)
        phone.wait(0.3)
        // With the server down the third page fails, so the list keeps the 20 it had.
        server.stop()
        list().scrollToPosition(20)
        phone.wait(0.3)
        assertEquals(ids.take(20), listed())
        server.start()
        // The property is pointed at the restarted server's baseUrl so the app's next call reaches
        // it.
        System.setProperty("onsite.base_url", server.baseUrl)
        tap("load_more_error")
        // The retry fetches only the failed third page, so the list ends as all 25 in order, with
        // none shown twice.
        eventually { assertEquals(ids, listed()) }
    }

    @Test
    fun aCancelledOrderIsDeleted() {
        val id = server.hooks.placeOrder(mobile, "1", "1")
        // 31 minutes unpaid puts the order past its pay window, and the list then shows it as 已取消.
        server.hooks.advanceTime(31 * 60) // left unpaid past its pay window
        orders()
        assertEquals("已取消", card<TextView>(R.id.tv_order_status).text.toString())
        tap("iv_delete")
        assertEquals("确定删除吗？", text("tv_tips_content"))
        tap("确定")
        assertEquals(emptyList<String>(), listed())
        // The server keeps the order with its deleted flag set rather than dropping it.
        assertTrue(order(id).deleted)
    }

    @Test
    fun serviceIsStartedFromTheListAndFinishedFromTheDetail() {
        val id = paidOrder(accepted = true)
        orders()
        tap("tv_start_service")
        assertEquals("确定开始服务吗？", text("tv_tips_content"))
        tap("确定")
        assertEquals("服务已开始", phone.toast)
        // Starting the service makes the status "3", and the card then offers finish in place of
        // start.
        assertEquals("3", order(id).status)
        eventually { assertEquals(listOf("tv_finish_service"), shown("tv_start_service", "tv_finish_service")) }

        openCard()
        assertEquals("服务中", text("tv_center_title"))
        tap("tv_finish_service")
        assertEquals("确定完成服务吗？", text("tv_tips_content"))
        tap("确定")
        assertEquals("服务已完成", phone.toast)
        // Finishing makes the status "5", after which the detail reads 待评价 and only the evaluate
        // button is left.
        assertEquals("5", order(id).status)
        eventually { assertEquals("待评价", text("tv_center_title")) }
        assertEquals(listOf("tv_evaluate"), shown("tv_start_service", "tv_finish_service", "tv_evaluate"))
    }

    @Test
    fun theMerchantIsCalledThroughAPrivacyNumber() {
        val id = paidOrder()
        orders()
        tap("tv_contact_merchant")
        assertTrue(phone.dialog is ContactMerchantDialog)
        assertEquals("13800000001", text("et_user_phone"))
        tap("tv_user_phone_change")
        // A ten-digit number is refused with a toast before anything is dialled.
        phone.type("et_user_phone", "1390000123")
        tap("btn_immediate_call")
        assertEquals("请输入正确的手机号", phone.toast)
        phone.type("et_user_phone", "13900001234")
        tap("btn_immediate_call")
        val dial = phone.sent.last()
        // The dial intent carries the number the server gives for this order, which ends with the
        // order id and is not the number typed.
        assertEquals(Intent.ACTION_DIAL to "tel:1709000$id", dial.action to dial.dataString)
    }

    @Test
    fun theWarmReminderDialsThePlatform() {
        paidOrder()
        orders()
        tap("tv_friendly_reminder")
        assertTrue(phone.dialog is FriendlyReminderDialog)
        tap("联系平台")
        // The 联系平台 button sends a dial intent for the platform's fixed number.
        assertEquals("tel:400-800-3333", phone.sent.last().dataString)
    }
}
