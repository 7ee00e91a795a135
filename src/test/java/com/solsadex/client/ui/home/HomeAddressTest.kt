/*
 * Home tab jobs around the contact dialog and the address picker, built on HomeJobTest's openHome
 * and view helpers. The contact icon shows the customer-service lines, using those kept in
 * CacheUtil or fetching them first, and its button sends a dial intent. A picked search result or
 * nearby place becomes the home address and CacheUtil's location, and the home lists reload for
 * that position.
 */
package com.solsadex.client.ui.home

import android.content.Intent
import com.solsadex.client.ui.home.activity.SelectAddressActivity
import com.solsadex.client.ui.main.MainActivity
import com.solsadex.client.utils.CacheUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class HomeAddressTest : HomeJobTest() {

    /** The home tab's location label opens the address picker; its first-time location question is refused. */
    private fun openAddressPicker() {
        phone.tap("ll_location_city_view")
        // Gives the picker a second to open and to ask its location question.
        phone.wait(1.0)
        assertTrue(phone.activity is SelectAddressActivity)
        // A later open may show no dialog, so the tap happens only when one is present.
        if (phone.dialog != null) phone.tap("拒绝")
    }

    @Test
    fun contactIconShowsTheLinesAndDialsCustomerService() {
        openHome()
        phone.tap("iv_contact_us")
        assertEquals("温馨提示", text("tv_tips_content"))
        assertEquals(
            "客服热线：400-800-3333\n服务时间：每天 09:00-22:00\n商务合作：bd@onsite.example\n投诉建议请在“我的-意见反馈”中提交",
            text("tv_second_tips_content")
        )
        phone.tap("联系客服")
        // phone.sent records the intents the app sends out, and the last of them is the dial.
        assertEquals(Intent.ACTION_DIAL, phone.sent.last().action)
        assertEquals("tel:400-800-3333", phone.sent.last().dataString)
    }

    @Test
    fun searchedOrNearbyPlaceBecomesTheHomeAddress() {
        openHome()
        openAddressPicker()
        assertEquals("北京", text("tv_city_name"))
        phone.type("et_search", "王府井")
        assertEquals(listOf("王府井步行街"), texts("tv_address_name"))
        tapRow(phone.find("rv_search_address"), "王府井步行街")
        phone.wait(0.5)
        assertTrue(phone.activity is MainActivity)
        assertEquals("王府井步行街", text("tv_location_address"))
        // The cached position takes the picked place's latitude, and the city id stays 7 because
        // the place is in the same city.
        assertEquals("39.9147", CacheUtil.locationData?.latitude)
        assertEquals("7", CacheUtil.locationData?.cityId)

        // the nearby places, nearest to the address first; the lists follow the new position
        openAddressPicker()
        assertEquals(listOf("王府井步行街", "天安门广场", "北京站", "国贸商城"), texts("tv_address_name").take(4))
        tapRow(phone.find("rv_nearby_address"), "国贸商城")
        phone.wait(0.5)
        assertEquals("国贸商城", text("tv_location_address"))
        // The massagist list reloads for the new position after the address changes, so the test
        // waits for its first name.
        until { texts("tv_massagist_name").firstOrNull() == "孙杰" }
        assertEquals("孙杰", texts("tv_massagist_name").first())
    }

    @Test
    fun contactLinesFetchedWhenNoneKeptAndSearchWithoutMatchListsNothing() {
        openHome()
        // nothing kept: the icon asks the server for the lines first
        CacheUtil.contactUsData = null
        phone.tap("iv_contact_us")
        assertEquals("400-800-3333", CacheUtil.contactUsData?.customer_tel)
        assertTrue(text("tv_second_tips_content").startsWith("客服热线"))
        phone.tap("取消")
        // a place of another city isn't found in this one
        openAddressPicker()
        phone.type("et_search", "外滩")
        // The search stays within the picker's city, so a place in another city gives an empty
        // list.
        assertEquals(emptyList<String>(), texts("tv_address_name"))
        phone.tap("iv_search_clear_text")
        // Clearing the search brings back the nearby list.
        assertEquals("天安门广场", texts("tv_address_name").first())
    }
}
