/*
 * Covers the settlement screen opened from a booking. It checks the quote for massagist 1's
 * service and how a change of address changes the fare and total. It also covers picking a time
 * and submitting, which creates the unpaid order and opens payment. The quote adds the fare to the
 * service price and takes off the coupon.
 */
package com.solsadex.client.ui.order

import backend.Address
import com.solsadex.client.ui.mine.activity.AddressActivity
import com.solsadex.client.ui.order.activity.OrderSettlementActivity
import com.solsadex.client.ui.order.activity.SelectPaymentPatternActivity
import com.solsadex.client.widget.dialog.ErrorDialog
import com.solsadex.client.widget.dialog.ServiceTimeDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class OrderSettlementTest : OrderJobTest() {

    @Test
    fun settleShowsTheQuoteThenTakesAnotherAddressAndATime() {
        // A second address of user 1 at other coordinates, so choosing it gives a different fare.
        server.hooks.state.addresses += Address("901", "1", "李女士", "13800000009", "国贸大厦|北京市朝阳区建国门外大街1号", "A座808", 39.9087, 116.4605)
        settle()
        assertEquals("望京SOHO (T1座1201)", text("tv_address_name"))
        assertEquals("张先生\t\t13800000001", text("tv_address_info"))
        assertEquals(listOf("中式全身推拿", "￥198", "60分钟", "王丽", "女"),
            listOf(text("tv_service_name"), text("tv_service_price"), text("tv_project_service_time"), text("tv_massagist_name"), text("tv_massagist_sex")))
        // 198 + 49.80 fare − 30.00 coupon = 217.80.
        assertEquals(listOf("￥49.80", "-￥30.00", "￥217.80"), listOf(text("tv_fare"), text("tv_coupon"), text("tv_total_money")))
        assertTrue(text("tv_fare_tips_explain").startsWith("交通费按技师到服务地址的距离"))

        tap("cl_address_view")
        assertTrue(phone.activity is AddressActivity)
        tap("国贸大厦 A座808")
        assertTrue(phone.activity is OrderSettlementActivity)
        assertEquals("国贸大厦 (A座808)", text("tv_address_name"))
        // Only the fare changes with the address: 198 + 26.80 − 30.00 = 194.80.
        assertEquals(listOf("￥26.80", "￥194.80"), listOf(text("tv_fare"), text("tv_total_money")))

        val slot = pickTime("09:30")
        assertEquals(slot, text("tv_service_time"))
        assertEquals("服务时间", text("tv_service_time_text"))
    }

    @Test
    fun submitAsksForATimeThenPlacesTheOrderAndOpensPayment() {
        settle()
        tap("btn_immediate_payment")
        // Submitting without a time opens an error dialog, whose confirm goes on to the time
        // dialog.
        assertTrue(phone.dialog is ErrorDialog)
        assertEquals("请选择服务时间", text("tv_tips_content"))
        tap("确定")
        assertTrue(phone.dialog is ServiceTimeDialog)
        phone.back()

        val slot = pickTime("10:00")
        phone.type("et_order_remark", "请带一次性床单")
        tap("btn_immediate_payment")
        assertTrue(phone.activity is SelectPaymentPatternActivity)
        val order = server.hooks.state.orders.single()
        // Status "0" is unpaid, the amount is the 217.80 quote, and bonusId "1" is the coupon
        // taken off it.
        assertEquals(listOf("0", "请带一次性床单", 217.8, "1"), listOf(order.status, order.remark, order.amount, order.bonusId))
        // Only the part after the first space, the time of day, is compared between the picked
        // slot and the stored serviceAt.
        assertEquals(slot.substringAfter(' '), backend.timeText(order.serviceAt).substringAfter(' '))
        assertEquals("￥217.80", text("tv_order_price"))
    }
}
