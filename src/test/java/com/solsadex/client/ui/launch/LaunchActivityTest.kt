/*
 * Runs the launch screen through JobTest's phone driver and checks both flows. On a first run it
 * shows the protocol dialog, its two article links, and agree or disagree; on later runs it counts
 * down, with a skip. CacheUtil.isFirstOpenApp decides which flow appears, and only agreeing clears
 * it. laterRun sets that flag and a cached position, so it has to run before phone.launch. Timing
 * is checked by waiting set numbers of seconds and then reading tv_timer's label or the activity
 * on top.
 */
package com.solsadex.client.ui.launch

import android.webkit.WebView
import android.widget.TextView
import com.solsadex.client.JobTest
import com.solsadex.client.R
import com.solsadex.client.bean.LocationDataBean
import com.solsadex.client.ui.home.activity.SelectCityActivity
import com.solsadex.client.ui.main.MainActivity
import com.solsadex.client.ui.webview.WebViewActivity
import com.solsadex.client.utils.CacheUtil
import com.solsadex.client.widget.dialog.UserProtocolDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The start: the user-protocol dialog of the first run, the countdown of the later runs, then the main screen. */
class LaunchActivityTest : JobTest() {

    /**
     * The countdown label, whose text reads "跳过 Ns" while it counts.
     */
    private fun timer() = phone.find("tv_timer") as TextView

    /** A later run: the protocol was agreed and a position is cached (so the home tab stays on the main screen). */
    private fun laterRun() {
        // With the flag cleared, the launch skips the protocol dialog and goes straight to the
        // countdown.
        CacheUtil.isFirstOpenApp = false
        CacheUtil.setLocationData(LocationDataBean("7", "北京", "39.915119", "116.403963"))
    }

    @Test
    fun firstRunAgreeingStartsTheCountdownTwoSecondsLaterThenTheMainScreen() {
        phone.launch()
        assertTrue(phone.dialog is UserProtocolDialog)
        phone.tap("同意")
        assertNull(phone.dialog)
        assertFalse("first run done", CacheUtil.isFirstOpenApp)
        phone.wait(0.5)
        // Agreeing does not start the countdown at once: after 0.5 s there is no tv_timer, and
        // after 0.5 + 2 = 2.5 s it shows.
        assertFalse("no countdown yet", phone.screen().contains("tv_timer"))
        phone.wait(2.0)
        assertTrue(timer().text.startsWith("跳过"))
        // The main screen; on a first run on the Huawei channel its home tab has the user pick a city (jobs.md §3).
        phone.wait(4.0)
        assertTrue(phone.activity is SelectCityActivity)
        phone.back()
        assertTrue(phone.activity is MainActivity)
    }

    @Test
    fun protocolLinksOpenTheArticlesAndDisagreeingClosesTheApp() {
        phone.launch()
        // Each triple holds the link text to tap, the string resource the article's title must
        // equal, and a phrase the loaded HTML must contain. After each article, back must land on
        // the launch screen with the dialog still up.
        for ((link, title, content) in listOf(
            Triple("服务协议", R.string.service_protocol, "欢迎使用上门服务预约平台"),
            Triple("隐私政策", R.string.privacy_policy, "我们仅在为您提供服务所必需的范围内收集")
        )) {
            phone.tap(link)
            val web = phone.activity as WebViewActivity
            assertEquals(web.getString(title), (phone.find("tv_center_title") as TextView).text.toString())
            // Robolectric's shadow of the WebView records the data last passed to
            // loadDataWithBaseURL, and the page is read from there.
            val page = shadowOf(phone.find("webView") as WebView).lastLoadDataWithBaseURL.data
            assertTrue(page, page.contains(content))
            phone.back()
            assertTrue(phone.activity is LaunchActivity)
            assertTrue(phone.dialog is UserProtocolDialog)
        }
        phone.tap("不同意")
        // Disagreeing finishes the activity without clearing the first-run flag, so the next
        // launch asks again.
        assertNull("the app closed", phone.activity)
        assertTrue("still a first run", CacheUtil.isFirstOpenApp)
    }

    @Test
    fun laterRunCountsDownThreeSecondsThenOpensTheMainScreen() {
        laterRun()
        phone.launch()
        assertNull(phone.dialog)
        assertEquals("跳过 3s", timer().text.toString())
        // Back is swallowed while the countdown runs.
        phone.back()
        assertTrue("back is ignored", phone.activity is LaunchActivity)
        phone.wait(1.0)
        assertEquals("跳过 2s", timer().text.toString())
        // 1 + 2.5 = 3.5 seconds outlasts the three-second countdown.
        phone.wait(2.5)
        assertTrue(phone.activity is MainActivity)
    }

    @Test
    fun skipOpensTheMainScreenAtOnceAndOnlyOnce() {
        laterRun()
        phone.launch()
        phone.tap("tv_timer")
        val main = phone.activity
        assertTrue(main is MainActivity)
        // The wait outlasts the countdown. assertSame shows that the activity on top is still the
        // one the skip opened.
        phone.wait(3.5)
        assertSame("the stopped countdown opens no second main screen", main, phone.activity)
    }
}
