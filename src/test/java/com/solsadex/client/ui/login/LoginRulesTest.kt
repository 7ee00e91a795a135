/*
 * Checks the login flow's local checks and its refusals against the in-process server: input
 * checks, a refused captcha, a wrong code, an expired session and logout without a screen. Login
 * state is read from LoginUtil, and the server hooks show whether a code was ever issued or a
 * session dropped. The main screen may open a city picker first, and every path that returns to
 * MainActivity leaves it before checking.
 */
package com.solsadex.client.ui.login

import android.webkit.WebView
import android.widget.TextView
import com.solsadex.client.JobTest
import com.solsadex.client.utils.LoginUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The rules and refusals the login jobs rest on. */
class LoginRulesTest : JobTest() {

    private val mobile = "13800000001"

    private fun text(target: String) = (phone.find(target) as TextView).text.toString()

    /** The main screen; the Huawei channel's first start asks for a city, which the user leaves. */
    private fun openMain() {
        phone.start("MainActivity")
        leaveCityPicker()
    }

    private fun leaveCityPicker() {
        phone.wait(1.0)
        // Leaves only when the picker is on top, so channels without it are unaffected.
        if (phone.activity!!.javaClass.simpleName == "SelectCityActivity") phone.back()
    }

    @Test
    fun phoneAndCodeAreCheckedBeforeAnyRequest() {
        phone.start("LoginActivity")
        phone.tap("tv_get_code")
        assertEquals("请输入手机号", phone.toast)
        // Seven digits is too short, so the format check fails.
        phone.type("et_phone", "1380000")
        phone.tap("tv_get_code")
        assertEquals("请输入正确的手机号", phone.toast)
        phone.tap("btn_login")
        assertEquals("请输入正确的手机号", phone.toast)
        phone.type("et_phone", mobile)
        phone.tap("btn_login")
        assertEquals("请输入验证码", phone.toast)
        assertEquals("LoginActivity", phone.activity!!.javaClass.simpleName)
        // A null code means the server was never asked to send one, so every refusal above
        // happened on the device.
        assertEquals(null, server.hooks.verifyCode(mobile))
    }

    @Test
    fun refusedCaptchaShowsTheServersMessageAndReloads() {
        phone.start("CaptchaActivity", mapOf("phone" to mobile))
        val webView = phone.find("web_view") as WebView
        phone.js("result", "getVerificationResult", """{"ticket":"","randstr":""}""")
        phone.wait(0.5)
        assertEquals("请先完成图形验证", phone.toast)
        assertEquals("CaptchaActivity", phone.activity!!.javaClass.simpleName)
        assertEquals("file:///android_asset/Captcha.html", shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun wrongCodeShowsTheServersMessageAndStaysLoggedOut() {
        phone.start("LoginActivity")
        phone.type("et_phone", mobile)
        phone.tap("tv_get_code")
        // A non-empty ticket and randstr pass the captcha, so the server issues a code.
        phone.js("result", "getVerificationResult", """{"ticket":"t-1","randstr":"r-1"}""")
        phone.wait(0.5)
        phone.tap("iv_select_protocol")
        // Chooses a code that is sure to differ from the one the server issued: if it is "111111",
        // "222222" is typed, else "111111".
        phone.type("et_code", if (server.hooks.verifyCode(mobile) == "111111") "222222" else "111111")
        phone.tap("btn_login")
        phone.wait(0.5)
        assertEquals("ErrorDialog", phone.dialog!!.javaClass.simpleName)
        assertEquals("验证码错误", text("tv_tips_content"))
        assertEquals("LoginActivity", phone.activity!!.javaClass.simpleName)
        assertFalse(LoginUtil.getLoginStatus())
    }

    @Test
    fun refusedRefreshEndsInTheLoginTimeoutDialogLoggedOut() {
        loggedIn(mobile)
        openMain()
        // Dropping the sessions makes the next token refresh fail, so the next request ends in the
        // timeout dialog.
        server.hooks.dropSessions(mobile)
        phone.tap("订单")
        assertEquals("ErrorDialog", phone.dialog!!.javaClass.simpleName)
        assertEquals("登录已过期，请重新登录", text("tv_tips_content"))
        assertFalse(LoginUtil.getLoginStatus())
        phone.tap("确定")
        // Confirming goes back through the main screen, which may raise the city picker again.
        leaveCityPicker()
        assertEquals("MainActivity", phone.activity!!.javaClass.simpleName)
        phone.tap("我的")
        assertEquals("登录/注册", text("tv_user_name"))
    }

    @Test
    fun logoutWithoutAnActivityStillLogsOut() {
        loggedIn(mobile)
        // Passing null checks that logout clears the login state even without an activity.
        LoginUtil.logout(null)
        assertFalse(LoginUtil.getLoginStatus())
    }
}
