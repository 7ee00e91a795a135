/*
 * Exercises login from the user's side against the test server. It opens login from the Order tab,
 * asks for an SMS code through the captcha page, and logs in with that code after the protocol
 * prompt. It also follows the two article links and renews a lapsed token. The server's hooks hand
 * back the code they stored for a mobile and can expire its tokens, so tests read the code rather
 * than choose one. Login state is read through LoginUtil.getLoginStatus and CacheUtil.tokenData.
 */
package com.solsadex.client.ui.login

import android.webkit.WebView
import android.widget.TextView
import com.solsadex.client.JobTest
import com.solsadex.client.ui.login.activity.LoginActivity
import com.solsadex.client.utils.CacheUtil
import com.solsadex.client.utils.LoginUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The login jobs from the user's side: open login, get an SMS code, SMS login, the agreement links, session expiry. */
class LoginJobsTest : JobTest() {

    /**
     * The one mobile used for every request here; the server hooks look up codes and tokens by it.
     */
    private val mobile = "13800000001"

    private fun text(target: String) = (phone.find(target) as TextView).text.toString()

    /** The main screen; the Huawei channel's first start asks for a city, which the user leaves. */
    private fun openMain() {
        phone.start("MainActivity")
        phone.wait(1.0)
        // Backing out of the city picker lands on MainActivity, so callers start from the main
        // screen either way.
        if (phone.activity!!.javaClass.simpleName == "SelectCityActivity") phone.back()
    }

    /** Asks a code through the captcha page's result, as the loaded page hands it over. */
    private fun askCode() {
        phone.type("et_phone", mobile)
        phone.tap("tv_get_code")
        // The ticket and randstr JSON goes to the "result" bridge's getVerificationResult, the way
        // the loaded captcha page hands it over. The app then asks the server for the SMS code.
        phone.js("result", "getVerificationResult", """{"ticket":"t-1","randstr":"r-1"}""")
        phone.wait(0.5)
    }

    @Test
    fun orderTabWhileLoggedOutFallsBackFromOneKeyToSmsLogin() {
        openMain()
        phone.tap("订单")
        // Logged out, the Order tab opens LoginActivity instead of switching tabs. Back returns to
        // the main screen, still logged out.
        assertEquals("LoginActivity", phone.activity!!.javaClass.simpleName)
        phone.back()
        assertEquals("MainActivity", phone.activity!!.javaClass.simpleName)
        assertFalse(LoginUtil.getLoginStatus())
    }

    @Test
    fun captchaResultSendsTheCodeAndStartsTheCountdown() {
        phone.start("LoginActivity")
        phone.type("et_phone", mobile)
        phone.tap("tv_get_code")
        assertEquals("CaptchaActivity", phone.activity!!.javaClass.simpleName)
        phone.js("result", "getVerificationResult", """{"ticket":"t-1","randstr":"r-1"}""")
        phone.wait(1.0)
        assertEquals("LoginActivity", phone.activity!!.javaClass.simpleName)
        assertEquals("验证码已发送", phone.toast)
        assertTrue(text("tv_get_code").endsWith("秒后重新获取"))
        // While counting down, the get-code button is not clickable.
        assertFalse(phone.find("tv_get_code").isClickable)
        // A code stored for the mobile proves the send request reached the server.
        assertNotNull(server.hooks.verifyCode(mobile))
    }

    @Test
    fun smsLoginAfterAgreeingSignsInAndMineShowsTheMobile() {
        openMain()
        phone.tap("订单")
        askCode()
        phone.type("et_code", server.hooks.verifyCode(mobile)!!)
        phone.tap("btn_login")
        // Logging in with the protocol unticked shows the tips dialog instead of signing in.
        // Tapping 同意 ticks isSelectProtocol, and the login goes on.
        assertEquals("UserProtocolTipsDialog", phone.dialog!!.javaClass.simpleName)
        val login = phone.activity as LoginActivity
        phone.tap("同意")
        assertTrue(login.isSelectProtocol)
        phone.wait(0.5)
        assertEquals("MainActivity", phone.activity!!.javaClass.simpleName)
        assertTrue(LoginUtil.getLoginStatus())
        // The cached token carries the mobile, which the Mine tab then shows as the user name.
        assertEquals(mobile, CacheUtil.tokenData!!.mobile)
        phone.tap("我的")
        assertEquals(mobile, text("tv_user_name"))
    }

    @Test
    fun agreementAndPrivacyLinksOpenTheirArticles() {
        // Reads the HTML last loaded into the article's WebView through Robolectric's shadow.
        fun article(): String = shadowOf(phone.find("webView") as WebView).lastLoadDataWithBaseURL.data
        phone.start("LoginActivity")
        phone.tap("服务协议")
        assertEquals("WebViewActivity", phone.activity!!.javaClass.simpleName)
        assertEquals("服务协议", text("tv_center_title"))
        assertTrue(article().contains("<h3>用户协议</h3>"))
        phone.back()
        phone.tap("隐私政策")
        assertTrue(article().contains("<h3>隐私政策</h3>"))
        phone.back()
        // The tips dialog shown before an unticked login holds the same links.
        phone.type("et_phone", mobile)
        phone.type("et_code", "123456")
        // The code typed here is never checked, because with the protocol unticked the tap stops
        // at the tips dialog.
        phone.tap("btn_login")
        phone.tap("隐私政策")
        assertEquals("隐私政策", text("tv_center_title"))
        assertTrue(article().contains("<h3>隐私政策</h3>"))
        phone.back()
        assertEquals("UserProtocolTipsDialog", phone.dialog!!.javaClass.simpleName)
    }

    @Test
    fun lapsedTokenIsRefreshedAndTheRequestRetried() {
        loggedIn(mobile)
        val before = CacheUtil.tokenData!!.token
        openMain()
        // After the server expires the mobile's tokens, the Mine tab's request goes out with a
        // lapsed token. The checks show the name still loads, the cached token changed, login
        // holds and no dialog appears.
        server.hooks.expireTokens(mobile)
        phone.tap("我的")
        assertEquals(mobile, text("tv_user_name"))
        assertNotEquals(before, CacheUtil.tokenData!!.token)
        assertTrue(LoginUtil.getLoginStatus())
        assertEquals(null, phone.dialog)
    }
}
