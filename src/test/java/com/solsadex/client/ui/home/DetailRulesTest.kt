/*
 * Checks the edge rules of the massagist detail, certificate captcha and video screens by driving
 * a simulated phone against an in-process server. Each test opens a screen, waits until the
 * expected text or state appears, then checks both what the screen shows and what the server
 * recorded. The server's visit hooks serve as the record of whether a detail load reached a
 * logged-in request. Location changes are sent as message events, as another screen would send
 * them, after the cached location is written first.
 */
package com.solsadex.client.ui.home

import android.view.View
import android.widget.TextView
import backend.Goods
import backend.visits
import com.solsadex.client.JobTest
import com.solsadex.client.R
import com.solsadex.client.bean.LocationDataBean
import com.solsadex.client.enevt.LocationUpdateMessageEvent
import com.solsadex.client.extension.sendMessageEvent
import com.solsadex.client.utils.CacheUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The rules the detail jobs rest on: unknown massagist, login first, the location and login events, refused captcha, no video. */
class DetailRulesTest : JobTest() {

    /**
     * The same number is used both to log in and to read the server's visit list, so the two must
     * match.
     */
    private val mobile = "13800000001"

    /**
     * Reads a view found by id or by its text; the cast fails if the target is not a TextView.
     */
    private fun text(target: String) = (phone.find(target) as TextView).text.toString()

    private fun shown(id: Int) = phone.activity!!.findViewById<View>(id)!!.visibility == View.VISIBLE

    private fun top() = phone.activity?.javaClass?.simpleName

    /** Lets the phone run until the screen shows this (an answer over the network may come after the looper rests). */
    private fun until(what: () -> Boolean) {
        // Tries up to 200 times, with a settle and a 25 ms pause between tries, which is about
        // five seconds or more. A lookup that throws because the view is not there yet counts as
        // not ready.
        repeat(200) { if (runCatching(what).getOrDefault(false)) return; phone.settle(); Thread.sleep(25) }
        throw AssertionError("the screen never came:\n" + phone.screen())
    }

    private fun openMassagist(id: String) {
        phone.start("MassagistDetailActivity", mapOf("id" to id))
        // Declines the prompt that the first open of the detail raises; the location test checks
        // that a second open raises none.
        phone.tap("拒绝")
    }

    @Test
    fun anUnknownMassagistShowsTheNotFoundViewWhichLeaves() {
        loggedIn(mobile)
        openMassagist("999")
        // The reload button reads "看看其他" only in the not-found state, so this waits for the
        // server's answer for id 999.
        until { text("btn_reload") == "看看其他" }
        assertTrue(phone.screen().contains("\"该按摩师暂不可预约\""))
        val detail = phone.activity!!
        phone.tap("btn_reload")
        assertTrue(detail.isFinishing)
        // An unknown massagist must leave no visit on the server for this user.
        assertEquals(emptyList<String>(), server.hooks.visits(mobile))
    }

    @Test
    fun aPriceWithCentsKeepsThemInTheListAndTheSettlement() {
        // The fake goods' price is private, so reflection writes "158.50" to service 2 before the
        // screen loads it.
        Goods::class.java.getDeclaredField("price").apply { isAccessible = true }.set(server.state.goods("2"), "158.50")
        loggedIn(mobile)
        openMassagist("1")
        until { phone.find("tv_service_name").isShown }
        assertTrue(phone.screen().contains("\"￥158.50\""))
        // The other service keeps its whole price, so cents are shown only when the price has
        // them.
        assertTrue(phone.screen().contains("\"￥198\""))
        phone.tap("肩颈调理")
        until { text("tv_service_name") == "肩颈调理" }
        assertEquals("￥158.50", text("tv_service_price"))
    }

    @Test
    fun bookingLoggedOutAsksToLogInAndTheLoginReloadsAndRecordsTheVisit() {
        openMassagist("1")
        until { phone.find("tv_service_name").isShown }
        phone.tap("肩颈调理")
        // The logged-out booking tap opens the login screen instead of the settlement.
        assertEquals("LoginActivity", top())
        phone.back()
        assertEquals("MassagistDetailActivity", top())
        assertEquals(emptyList<String>(), server.hooks.visits(mobile))
        loggedIn(mobile)
        // Logging in while the detail is still open must make it reload on its own and record a
        // visit for id 1 exactly once.
        until { server.hooks.visits(mobile).isNotEmpty() }
        assertEquals(listOf("1"), server.hooks.visits(mobile))
    }

    @Test
    fun locationIsAskedOnceAndItsUpdatesReloadOrLeave() {
        openMassagist("1")
        until { phone.find("tv_service_name").isShown }
        // The distance stays empty until a location is cached, because the opening prompt was
        // refused.
        assertEquals("", text("tv_massagist_distance"))
        // the home tab has located the user in the same city: the detail reloads with the distance
        CacheUtil.setLocationData(LocationDataBean("7", "北京", "39.915119", "116.403963"))
        // The cache is written before the event is sent, because the reload reads the cached
        // location.
        LocationUpdateMessageEvent("HomeFragment", "LocationSuccess").sendMessageEvent()
        until { text("tv_massagist_distance").endsWith("km") }
        phone.back()
        // the second visit doesn't ask again; a located city change sends the user back to choose again
        phone.start("MassagistDetailActivity", mapOf("id" to "1"))
        assertNull(phone.dialog)
        // The same event with changeCity set leads to the tips dialog instead of a reload.
        LocationUpdateMessageEvent("HomeFragment", "LocationSuccess", changeCity = true).sendMessageEvent()
        phone.settle()
        assertEquals("您的定位位置已更新，请重新选择技师", phone.dialog!!.findViewById<TextView>(R.id.tv_tips_content)!!.text.toString())
        val detail = phone.activity!!
        phone.tap("btn_confirm")
        assertTrue(detail.isFinishing)
    }

    @Test
    fun aRefusedCaptchaKeepsTheCertificatesHidden() {
        phone.start("MassagistCertificationActivity", mapOf("id" to "1"))
        // An empty ticket and randstr are what the page hands back for a refused check.
        phone.js("result", "getVerificationResult", """{"ticket":"","randstr":""}""")
        until { phone.toast != null }
        assertEquals("验证未通过，请重新验证", phone.toast)
        assertFalse(shown(R.id.multiple_status_layout))
        assertTrue(shown(R.id.wv_captcha))
        // A refusal reloads the local captcha page instead of showing the certificates.
        assertEquals("file:///android_asset/CertCaptcha.html", shadowOf(phone.find("wv_captcha") as android.webkit.WebView).lastLoadedUrl)
    }

    @Test
    fun aVideoWithoutUrlOrPathShowsTheErrorAndCloses() {
        // No url or path extra is passed, which is the error case.
        phone.start("VideoActivity")
        assertEquals("数据错误", phone.dialog!!.findViewById<TextView>(R.id.tv_tips_content)!!.text.toString())
        val video = phone.activity!!
        phone.tap("btn_confirm")
        assertTrue(video.isFinishing)
    }
}
