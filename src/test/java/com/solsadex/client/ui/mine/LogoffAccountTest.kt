/*
 * Logs off the account from the Mine tab and checks both the app and the server. On success, the
 * terms page and the confirm dialog lead to a cleared token and an account the server no longer
 * finds. With an order in progress, the server refuses and both the token and the account stay.
 * openLogoff logs in and opens the screen, so each test calls it first.
 */
package com.solsadex.client.ui.mine

import android.webkit.WebView
import com.solsadex.client.JobTest
import com.solsadex.client.utils.CacheUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Log off the account: the terms, the confirm, the account gone and the app logged out. */
class LogoffAccountTest : JobTest() {

    /**
     * Looks up the logged-in test user by mobile; null means the server has removed it.
     */
    private fun account() = synchronized(server.state) { server.state.userByMobile("13800000001") }

    private fun openLogoff() {
        loggedIn()
        phone.openMineTab()
        phone.tapAndWait("注销账号")
    }

    @Test
    fun afterTheTermsAndTheConfirmTheAccountIsGoneAndTheAppLoggedOut() {
        openLogoff()
        phone.tapAndWait("tv_logoff_protocol")
        assertEquals("无条件注销协议", phone.text("tv_center_title"))
        val terms = synchronized(server.state) { server.state.articles.first { it.article_code == "33DJ_Logoff_Protocol" }.post_content }
        // The terms page loads the article's content as data with a base URL, so the last loaded
        // data must contain it.
        assertTrue(shadowOf(phone.find("webView") as WebView).lastLoadDataWithBaseURL.data.contains(terms))
        phone.back()

        phone.tap("提交")
        assertEquals("确定注销账号吗？注销后账号将无法恢复", phone.text("tv_tips_content"))
        phone.tap("确定")
        // Three seconds cover the logoff request and the return to the main screen.
        phone.wait(3.0)
        assertEquals("MainActivity", phone.screenName)
        assertEquals("登录/注册", phone.text("tv_user_name"))
        assertNull(CacheUtil.tokenData)
        assertNull(account())
    }

    @Test
    fun withAnOrderInProgressTheServerRefusesAndTheAccountStays() {
        openLogoff()
        // The paid order is created after the screen is open, so the server finds it when the
        // request arrives.
        paidOrder()
        phone.tap("提交")
        phone.tap("确定")
        phone.wait(3.0)
        // The server's refusal shows in the tips dialog; confirming it closes only the dialog and
        // leaves the logoff screen.
        assertEquals("您还有进行中的订单、退款或投诉，暂不能注销账号", phone.text("tv_tips_content"))
        phone.tap("确定")
        assertEquals("LogoffAccountActivity", phone.screenName)
        assertNotNull(CacheUtil.tokenData)
        assertNotNull(account())
    }
}
