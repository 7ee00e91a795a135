package com.solsadex.client.ui.home

import com.solsadex.client.bean.LocationDataBean
import com.solsadex.client.utils.CacheUtil
import org.junit.Assert.assertEquals
import org.junit.Test

/** Discount projects: nothing in the app opens the screen, so it is started as the console's `start` does. */
class DiscountProjectTest : HomeJobTest() {

    private fun openDiscounts(cityId: String, city: String) {
        // The city id decides which discounts the server lists.
        CacheUtil.locationData = LocationDataBean(cityId, city, "39.915119", "116.403963")
        phone.start("DiscountProjectActivity")
        // Waits for rows or the empty view, whichever the city gives. find throws until the view
        // exists, hence runCatching.
        until { runCatching { rows(phone.find("rv_discount_project")) > 0 || shown("tv_text") }.getOrDefault(false) }
    }

    @Test
    fun theCitysDiscountsPageAndARowOpensTheService() {
        // Beijing sells twelve discounted services, the most ordered first, ten a page
        openDiscounts("7", "北京")
        val list = phone.find("rv_discount_project")
        assertEquals(10, rows(list))
        assertEquals(listOf("足底反射疗法", "头部舒压", "艾灸调理"), textsIn(list, "tv_service_name").take(3))
        assertEquals(listOf("￥99", "￥79", "￥128"), textsIn(list, "tv_service_price").take(3))
        assertEquals("￥138", textsIn(list, "tv_service_original_price").first())
        // Reaching the end loads page two, 12 rows in all. A further scroll adds nothing because
        // the list is complete.
        phone.scroll("rv_discount_project")
        until { rows(list) == 12 }
        phone.scroll("rv_discount_project")
        assertEquals(12, rows(list))
        // pull to refresh starts from the first page again
        (list as androidx.recyclerview.widget.RecyclerView).scrollToPosition(0)
        // The pull reloads from page one, so the count drops back to 10.
        phone.pull("swipe_refresh_layout")
        until { rows(list) == 10 }
        tapRow(list, "头部舒压")
        assertEquals("ServiceDetailActivity", phone.activity!!.javaClass.simpleName)
        // The service detail gets the service's id.
        assertEquals("5", phone.activity!!.intent.getBundleExtra("bundle_data")!!.getString("id"))
        until { text("tv_service_name") == "头部舒压" }
    }

    @Test
    fun aCityWithoutDiscountsShowsTheEmptyView() {
        openDiscounts("9", "苏州")
        assertEquals(0, rows(phone.find("rv_discount_project")))
        assertEquals("暂无优惠项目", text("tv_text"))
    }
}
