/*
 * Checks the main screen against the test server: switching tabs from the bottom bar, the Order
 * tab sending a logged-out user to login, the contact and QR data fetched at start, and the two
 * presses of back needed to leave. The @Before caches a position so the home tab loads without the
 * city picker. Which tab is showing is judged by whether one of its views, such as
 * tv_location_address or tv_user_name, can be found.
 */
package com.solsadex.client.ui.main

import android.widget.TextView
import com.solsadex.client.JobTest
import com.solsadex.client.R
import com.solsadex.client.bean.LocationDataBean
import com.solsadex.client.ui.login.activity.LoginActivity
import com.solsadex.client.utils.CacheUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** The main screen: the three tabs of the bottom bar, the login the Order tab asks for, the prefetch, the double back. */
class MainActivityTest : JobTest() {

    @Before
    fun cachedPosition() {
        // A later run: a cached position, so the home tab loads without asking for the city.
        CacheUtil.setLocationData(LocationDataBean("7", "北京", "39.915119", "116.403963"))
    }

    /**
     * Turns a failed find into false, so a view missing from the screen reads as not shown rather
     * than ending the test.
     */
    private fun shows(id: String) = runCatching { phone.find(id) }.isSuccess

    @Test
    fun bottomBarSwitchesHomeOrderAndMine() {
        loggedIn("13800000001")
        phone.start("MainActivity")
        assertTrue("home", shows("tv_location_address"))
        phone.tap("订单")
        assertEquals("订单", (phone.find("tv_title") as TextView).text.toString())
        // Home's address label is gone once another tab is showing.
        assertFalse(shows("tv_location_address"))
        phone.tap("我的")
        assertEquals("13800000001", (phone.find("tv_user_name") as TextView).text.toString())
        phone.tap("首页")
        assertTrue(shows("tv_location_address"))
        assertFalse(shows("tv_user_name"))
    }

    @Test
    fun orderTabAsksForLoginWhenLoggedOutAndStaysOnHome() {
        phone.start("MainActivity")
        phone.tap("订单")
        // One-key login can't be had here, so OneKeyLoginActivity hands on to the SMS login.
        assertTrue(phone.activity is LoginActivity)
        phone.back()
        assertTrue(phone.activity is MainActivity)
        // The login opened in place of the Order tab, so home stays selected.
        assertTrue("the tab did not switch", shows("tv_location_address"))
    }

    @Test
    fun startPrefetchesContactUsAndTheFollowQrCode() {
        phone.start("MainActivity")
        val contact = CacheUtil.contactUsData!!
        // The prefetched data must equal the server's config and seed. The QR address is the
        // server's own url for its follow_qrcode path.
        assertEquals(server.state.config.customer_tel, contact.customer_tel)
        assertEquals(server.state.seed.contact_us, contact.lists)
        assertEquals(server.url(server.state.config.follow_qrcode), CacheUtil.paySuccessQcCodeUrl)
    }

    @Test
    fun backTwiceWithinTwoSecondsLeaves() {
        phone.start("MainActivity")
        val exitTips = phone.activity!!.getString(R.string.exit_tips)
        phone.back()
        assertEquals(exitTips, phone.toast)
        assertTrue(phone.activity is MainActivity)
        // 2.5 s passes the two-second window, so the next back counts as a first press again.
        phone.wait(2.5)
        val toasts = ShadowToast.shownToastCount()
        phone.back()
        // The toast count is compared because the repeated tip has the same text as the first.
        assertEquals("too late: the tip again", toasts + 1, ShadowToast.shownToastCount())
        assertTrue(phone.activity is MainActivity)
        phone.back()
        // This press comes within two seconds of the previous one, so the activity finishes.
        assertNull("the app left", phone.activity)
    }
}
