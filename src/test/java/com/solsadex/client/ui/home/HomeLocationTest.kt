/*
 * Home tab location jobs: the first run, where the user picks a city before any location, and the
 * ways locating can end. The position handed to the app is set through the "baidu.location" system
 * property. The device side is controlled by phone.setLocationServices and answerPermission. Each
 * path is judged by the address label and the city id cached in CacheUtil. A failed location, an
 * unserved city or location services left off all end in city id 7.
 */
package com.solsadex.client.ui.home

import com.solsadex.client.ui.home.activity.SelectAddressActivity
import com.solsadex.client.ui.home.activity.SelectCityActivity
import com.solsadex.client.ui.main.MainActivity
import com.solsadex.client.utils.CacheUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class HomeLocationTest : HomeJobTest() {

    private fun firstRun() {
        // Starts the app from launch, so the agreement must be accepted and the splash given six
        // seconds.
        phone.launch()
        phone.tap("同意")
        phone.wait(6.0)
        // the Huawei channel's first run: the city by hand, no location yet
        assertTrue(phone.activity is SelectCityActivity)
    }

    @Test
    fun firstRunPicksTheCityThenLocatesTheUser() {
        firstRun()
        phone.tap("上海")
        phone.wait(1.0)
        assertTrue(phone.activity is MainActivity)
        assertEquals("上海", text("tv_location_address"))
        // The picked city is cached with its id before any location has been made.
        assertEquals("2", CacheUtil.locationData?.cityId)
        // the tips bar's continue: the location question, the permission, the position, the city by its name
        phone.tap("tv_continue")
        assertEquals("定位权限", text("tv_tips_content"))
        phone.tap("btn_confirm")
        // Confirming the question leads to the permission request, which is answered as granted
        // for all permissions.
        phone.answerPermission("all", true)
        phone.wait(1.0)
        assertEquals("天安门广场", text("tv_location_address"))
        // With no property set, locating returns its default point, and that point's city replaces
        // the picked one.
        assertEquals("7", CacheUtil.locationData?.cityId)
        assertEquals("北京", CacheUtil.locationData?.cityName)
        assertFalse(shown("cl_open_location_tips_view"))
        assertEquals("徐洋", texts("tv_massagist_name").first())
    }

    @Test
    fun noCityPickedGivesBeijingAndTheTipsBarCloses() {
        firstRun()
        // Backing out of the city picker without a pick leaves the default city.
        phone.back()
        phone.wait(1.0)
        assertEquals("北京", text("tv_location_address"))
        assertEquals("7", CacheUtil.locationData?.cityId)
        phone.tap("iv_location_close")
        assertFalse(shown("cl_open_location_tips_view"))
    }

    @Test
    fun cityNotServedShowsItsDialogAndClosesTheAddressPicker() {
        openHome()
        // Set after openHome, so only the picker's locate receives this position, one whose city
        // is reported as not served.
        System.setProperty("baidu.location", "32.0415,118.7841")
        phone.tap("ll_location_city_view")
        phone.wait(1.0)
        assertTrue(phone.activity is SelectAddressActivity)
        phone.tap("btn_confirm")
        phone.answerPermission("all", true)
        // CityNoOpen: the address picker waiting for the location closes
        assertTrue(phone.activity is MainActivity)
        assertEquals("当前城市暂未开通服务", text("tv_tips_content"))
        phone.tap("确定")
        phone.wait(1.0)
        assertEquals("北京", text("tv_location_address"))
        assertEquals("7", CacheUtil.locationData?.cityId)
    }

    @Test
    fun failedLocationFallsBackToBeijing() {
        // "off" makes locating fail, which shows the failure dialog.
        openHome("off")
        assertEquals("定位失败", text("tv_tips_content"))
        phone.tap("确定")
        phone.wait(1.0)
        assertEquals("北京", text("tv_location_address"))
        assertEquals("7", CacheUtil.locationData?.cityId)
    }

    @Test
    fun locationSwitchedOffLeadsToTheSettingsAndLocatesOnReturn() {
        // Location services are turned off before the start, so the app asks to open the settings.
        phone.setLocationServices(false)
        openHome("31.2453,121.4967")
        assertEquals("定位服务未开启，是否前往开启？", text("tv_tips_content"))
        phone.tap("开启")
        // phone.outside holds the intent sent outside the app, and its action opens the location
        // settings.
        assertEquals("android.settings.LOCATION_SOURCE_SETTINGS", phone.outside?.first?.action)
        phone.setLocationServices(true)
        // Coming back from the settings with services on makes the app locate at the set position.
        phone.back()
        phone.wait(1.0)
        assertEquals("外滩", text("tv_location_address"))
        assertEquals("2", CacheUtil.locationData?.cityId)
    }

    @Test
    fun locationLeftOffInTheSettingsLoadsTheDefaultCity() {
        phone.setLocationServices(false)
        openHome("31.2453,121.4967")
        phone.tap("开启")
        // Coming back with services still off skips locating and loads the default city.
        phone.back()
        phone.wait(1.0)
        assertEquals("北京", text("tv_location_address"))
        assertEquals("7", CacheUtil.locationData?.cityId)
    }
}
