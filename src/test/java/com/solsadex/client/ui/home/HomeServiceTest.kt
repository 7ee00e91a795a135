package com.solsadex.client.ui.home

import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The home's services: the service list, the hot projects, the menu cards' catalogue and preferred massagists. */
class HomeServiceTest : HomeJobTest() {

    /**
     * Activities are compared by simple name, so none of them needs importing.
     */
    private fun top() = phone.activity!!.javaClass.simpleName

    /**
     * Reads a string extra from the bundle_data bundle of the shown activity's intent.
     */
    private fun extra(name: String) = phone.activity!!.intent.getBundleExtra("bundle_data")!!.getString(name)

    /** The service detail is shown with the server's goods (index-goods/info). */
    private fun serviceShown(name: String, price: String) {
        assertEquals("ComprehensiveServiceDetailActivity", top())
        // The name comes from the server after the screen opens; the price is checked only once it
        // has.
        until { text("tv_service_name") == name }
        assertEquals(price, text("tv_service_price"))
    }

    @Test
    fun aServiceOrAHotProjectOpensTheServiceWhoseBookButtonOrdersAfterLogin() {
        openHome()
        // the cleaning slides answered: the app's own catalogue of 13 services
        until { runCatching { rows(phone.find("rv_service")) == 13 }.getOrDefault(false) }
        val list = phone.find("rv_service")
        assertEquals(listOf("日常保洁", "收纳整理"), textsIn(list, "tv_service_name").take(2))
        assertEquals("￥260/180分钟", textsIn(list, "tv_service_price_time").first())
        tapRow(list, "收纳整理")
        assertEquals("5767", extra("id"))
        serviceShown("收纳整理", "￥400")
        assertEquals("80单", text("tv_service_number"))
        // logged out the book button asks for the login; signed in it opens the order with the cleaning massagist
        phone.tap("btn_immediately_order")
        assertEquals("LoginActivity", top())
        phone.back()
        // Logging in behind the detail is enough; the same screen's second tap now reaches the
        // order.
        loggedIn()
        phone.tap("btn_immediately_order")
        assertEquals("OrderSettlementActivity", top())
        assertEquals("67125", extra("massagist_id"))
        assertEquals("5767", extra("service_id"))
        // One back leaves the order, the second the detail, landing on the home.
        phone.back()
        phone.back()
        tapRow(phone.find("rv_hot_project"), "除甲醛")
        assertEquals("5769", extra("id"))
        // The hot project's title and the service's name differ; the id ties them.
        serviceShown("甲醛治理", "￥300")
    }

    @Test
    fun theMenuCardsOpenTheCatalogueAndThePreferredMassagists() {
        openHome()
        phone.tap("家政保洁")
        assertEquals("DomesticCleaningActivity", top())
        until { rows(phone.find("rv_domestic_cleaning")) == 13 }
        tapRow(phone.find("rv_domestic_cleaning"), "深度保洁")
        assertEquals("5766", extra("id"))
        serviceShown("深度保洁", "￥600")
        phone.back()
        phone.back()
        // 口碑按摩师: Beijing's preferred massagists, principal ones and the best scored first, ten a page
        phone.tap("口碑按摩师")
        assertEquals("FirstChoiceMassagistListActivity", top())
        val list = phone.find("rv_first_choice_massagist")
        until { rows(list) == 10 }
        assertEquals(listOf("陈娜", "周婷", "王丽", "高媛"), textsIn(list, "tv_massagist_name").take(4))
        assertEquals(listOf("9.2km", "6.3km"), textsIn(list, "tv_massagist_distance").take(2))
        phone.scroll("rv_first_choice_massagist")
        until { rows(list) == 13 }
        (list as RecyclerView).scrollToPosition(0)
        phone.pull("swipe_refresh_layout")
        until { rows(list) == 10 }
        tapRow(list, "周婷")
        assertEquals("MassagistDetailActivity", top())
        assertEquals("9", extra("id"))
    }

    @Test
    fun withoutTheCleaningSlidesTheCatalogueIsNotShown() {
        // slide-lists (slide_type 10) gates the app's own list: no answer, no catalogue but the reload view
        server.stop()
        phone.start("DomesticCleaningActivity")
        until { shown("btn_reload") }
        // The quoted form matches the failure text as a whole, not a longer string holding it.
        assertTrue(phone.screen().contains("\"加载失败\""))
        assertFalse(shown("rv_domestic_cleaning"))
    }
}
