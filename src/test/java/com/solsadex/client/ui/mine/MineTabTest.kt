/*
 * Checks the Mine tab of the main screen logged out and logged in: the header text, which tool
 * labels show, and the massagist cards below them. Logged out, the cards are the city's massagists
 * ranked by orders taken. Logged in, they are the ones the user visited, read from the server's
 * history and refreshed by a pull. Logging out must restore the logged-out layout, and a tool or
 * the header tapped while logged out must open the login screen.
 */
package com.solsadex.client.ui.mine

import backend.History
import backend.visits
import com.solsadex.client.JobTest
import com.solsadex.client.utils.CacheUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The Mine tab: the header, the tools and the massagist cards, logged out and logged in; log out. */
class MineTabTest : JobTest() {

    /**
     * The tools shown when logged out; logging in adds 注销账号 and 退出登录 after the first four, making
     * nine.
     */
    private val sevenTools = listOf("退款", "意见反馈", "投诉管理", "我的评价", "隐私政策", "我的地址", "优惠券")

    @Test
    fun loggedOutShowsTheLoginPromptSevenToolsAndTheHotMassagistsThatOpenTheirDetail() {
        phone.openMineTab()
        assertEquals("登录/注册", phone.text("tv_user_name"))
        assertEquals(sevenTools, phone.texts("tv_title"))
        // Beijing's massagists by orders taken
        assertEquals(listOf("孙杰", "徐洋", "吴雪"), phone.texts("tv_massagist_name").take(3))
        // The card is found by the massagist's name and opens that massagist's detail.
        phone.tapAndWait("孙杰")
        assertEquals("MassagistDetailActivity", phone.screenName)
        assertEquals("孙杰", phone.text("tv_massagist_name"))
    }

    @Test
    fun loggedInShowsTheMobileNineToolsAndTheMassagistsVisitedAlsoAfterAPull() {
        loggedIn()
        phone.openMineTab()
        assertEquals("13800000001", phone.text("tv_user_name"))
        assertEquals(
            listOf("退款", "意见反馈", "投诉管理", "我的评价", "注销账号", "退出登录", "隐私政策", "我的地址", "优惠券"),
            phone.texts("tv_title")
        )
        phone.tapAndWait("徐洋")
        phone.back()
        // Waits for the tab to reload on coming back, so the visit just made shows.
        phone.wait(1.0)
        // Opening the detail recorded one visit on the server, for massagist id 11.
        assertEquals(listOf("11"), server.hooks.visits("13800000001"))
        assertEquals(listOf("徐洋"), phone.texts("tv_massagist_name"))

        // a visit from the user's other phone shows after a pull
        synchronized(server.state) { server.state.history += History("1", "12", server.now()) }
        phone.pull()
        assertEquals(listOf("孙杰", "徐洋"), phone.texts("tv_massagist_name"))
    }

    @Test
    fun logOutAfterItsConfirmClearsTheTokenAndShowsTheTabLoggedOut() {
        loggedIn()
        phone.openMineTab()
        phone.tap("退出登录")
        assertEquals("确定退出登录吗？", phone.text("tv_tips_content"))
        phone.tap("确定")
        // Confirming the dialog clears the stored token at once, with no wait.
        assertNull(CacheUtil.tokenData)
        assertEquals("登录/注册", phone.text("tv_user_name"))
        assertEquals(sevenTools, phone.texts("tv_title"))
    }

    @Test
    fun loggedOutTheHeaderAndATool() {
        phone.openMineTab()
        phone.tapAndWait("我的地址")
        assertEquals("LoginActivity", phone.screenName)
        phone.back()
        // The header's login prompt is itself tappable and leads to the login screen too.
        phone.tapAndWait("登录/注册")
        assertEquals("LoginActivity", phone.screenName)
    }
}
