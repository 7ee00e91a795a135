package com.solsadex.client.ui.home

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solsadex.client.R
import com.solsadex.client.ui.home.activity.SelectAddressActivity
import com.solsadex.client.ui.home.activity.SelectCityActivity
import com.solsadex.client.ui.main.MainActivity
import com.solsadex.client.utils.CacheUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class SelectCityTest : HomeJobTest() {

    /** The row of the city list at the top of the screen (0: the hot cities). */
    private fun top() = ((phone.find("rv_city") as RecyclerView).layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

    /** The letters of the index bar drawn as selected (white on the button shape). */
    private fun selected() = views("tv_letter_index").map { it as TextView }
        .filter { it.currentTextColor == phone.activity!!.getColor(R.color.white) }.map { it.text.toString() }

    /** Moves the city list by this many pixels, as a finger does. */
    private fun swipe(dy: Int) {
        (phone.find("rv_city") as RecyclerView).scrollBy(0, dy)
        // Give the scroll listener time to move the index selection.
        phone.wait(0.2)
    }

    /** From the home tab's location label through the address picker's city to the city picker. */
    private fun openCityPicker() {
        openHome()
        phone.tap("ll_location_city_view")
        phone.wait(1.0)
        // The address picker may ask for the location first; refusing keeps the cached city.
        if (phone.dialog != null) phone.tap("拒绝")
        phone.tap("ll_city_view")
        phone.wait(0.5)
        assertTrue(phone.activity is SelectCityActivity)
    }

    @Test
    fun cityPickerIndexesSearchesAndSwitchesTheAddressCity() {
        openCityPicker()
        assertEquals("北京", text("tv_current_city"))
        assertEquals(listOf("北京", "上海", "广州"), texts("tv_hot_city"))
        // The index holds the hot mark, then only the letters that have cities.
        assertEquals(listOf("热", "B", "C", "G", "H", "S"), texts("tv_letter_index"))
        assertEquals(listOf("热"), selected())
        assertEquals(listOf("B", "C", "G"), texts("tv_city_index").take(3))

        // a letter scrolls its group to the top (after the hot cities' header), the hot index back to the header
        tapRow(phone.find("rv_city_index"), "G")
        phone.wait(0.2)
        // With this server's cities, G's group starts at row 5 of the list.
        assertEquals(5, top())
        assertEquals(listOf("G"), selected())
        tapRow(phone.find("rv_city_index"), "热")
        phone.wait(0.2)
        assertEquals(0, top())
        assertEquals(listOf("热"), selected())
        // a swipe moves the selection to the group at the top, back up to the hot index
        swipe(200)
        // A 200-pixel swipe leaves row 3, inside C's group, at the top, and the index follows the
        // group.
        assertEquals(3, top())
        assertEquals(listOf("C"), selected())
        // The list stops at its start however far it is pushed, so the selection returns to the
        // hot index.
        swipe(-1000)
        assertEquals(listOf("热"), selected())

        phone.type("et_search", "州")
        // A search matches the character anywhere in the name, not only at its start.
        assertEquals(listOf("广州", "甘孜州", "杭州", "苏州"), texts("tv_city_name"))
        // Clearing the search brings the full list back before a hot city is tapped.
        phone.tap("iv_search_clear_text")

        // the city goes back to the address picker, which shows its places; one of them moves home there
        tapRow(phone.find("rv_hot_city"), "上海")
        phone.wait(0.5)
        assertTrue(phone.activity is SelectAddressActivity)
        assertEquals("上海", text("tv_city_name"))
        assertEquals("人民广场", texts("tv_address_name").first())
        tapRow(phone.find("rv_nearby_address"), "外滩")
        phone.wait(0.5)
        assertTrue(phone.activity is MainActivity)
        assertEquals("外滩", text("tv_location_address"))
        assertEquals("2", CacheUtil.locationData?.cityId)
        assertEquals("上海", CacheUtil.locationData?.cityName)
        // The massagist list reloads for the new city, so wait for its first name to change.
        until { texts("tv_massagist_name").firstOrNull() == "胡霞" }
        assertEquals("胡霞", texts("tv_massagist_name").first())
    }

    @Test
    fun unknownSearchAndUnplaceableCityChangeNothing() {
        openCityPicker()
        phone.type("et_search", "拉萨")
        assertEquals(listOf("没有找到相关城市"), texts("tv_city_name"))
        // The "not found" row is not a city; tapping it leaves the picker open.
        tapRow(phone.find("rv_search_city"), "没有找到相关城市")
        assertTrue(phone.activity is SelectCityActivity)
        phone.tap("iv_search_clear_text")
        // a city the map can't place: the address picker says so and keeps its city
        tapRow(phone.find("rv_city"), "成都")
        phone.wait(0.5)
        assertTrue(phone.activity is SelectAddressActivity)
        assertEquals("切换城市失败", text("tv_tips_content"))
        phone.tap("确定")
        // The failed switch keeps both the picker's city and the cached id.
        assertEquals("北京", text("tv_city_name"))
        assertEquals("7", CacheUtil.locationData?.cityId)
    }
}
