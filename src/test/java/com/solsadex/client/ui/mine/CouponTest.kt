/*
 * Checks the coupon screen's three status tabs against bonuses kept by the in-process server, and
 * that the unused list pages by ten. The first test adds ten unused bonuses before logging in.
 * They fill the first page, so one more row arrives only after a scroll. The second test logs in
 * as another mobile whose expired tab is empty.
 */
package com.solsadex.client.ui.mine

import backend.Bonus
import com.solsadex.client.JobTest
import org.junit.Assert.assertEquals
import org.junit.Test

/** Coupons: three tabs by status (unused, used, expired), paged by ten. */
class CouponTest : JobTest() {

    @Test
    fun theThreeTabsListTheCouponsByStatusAndTheListPages() {
        synchronized(server.state) {
            // Adds ten bonuses with ids 100 to 109, each expiring one day after the one before, so
            // none of them counts as expired.
            repeat(10) { server.state.bonuses += Bonus("${100 + it}", "1", "2", "2098-01-${10 + it}") }
        }
        loggedIn()
        phone.openMineTab()
        phone.tapAndWait("优惠券")
        // soonest to expire first
        assertEquals("满减券", phone.texts("tv_coupon_title").first())
        assertEquals("满100元可用", phone.texts("tv_coupon_use_conditions").first())
        assertEquals("有效期至：2098-01-10", phone.texts("tv_coupon_expiration_date").first())
        // Ten rows before scrolling, which is one full page.
        assertEquals(10, phone.rowCount("rv_coupon"))
        phone.scrollToEnd("rv_coupon")
        // Eleven after the scroll: the ten added bonuses plus one more unused coupon this user is
        // expected to hold already.
        assertEquals(11, phone.rowCount("rv_coupon"))

        phone.tapAndWait("已使用")
        assertEquals(listOf("满减券"), phone.texts("tv_coupon_title"))
        assertEquals(listOf("￥20"), phone.texts("tv_coupon_money"))

        phone.tapAndWait("已过期")
        assertEquals(listOf("无门槛券"), phone.texts("tv_coupon_title"))
        assertEquals(listOf("有效期至：2020-01-01"), phone.texts("tv_coupon_expiration_date"))
    }

    @Test
    fun aTabWithoutCouponsSaysSo() {
        // A different mobile, expected to hold no expired coupons.
        loggedIn("13900000000")
        phone.openMineTab()
        phone.tapAndWait("优惠券")
        phone.tapAndWait("已过期")
        assertEquals(listOf("暂无优惠券"), phone.texts("tv_text"))
    }
}
