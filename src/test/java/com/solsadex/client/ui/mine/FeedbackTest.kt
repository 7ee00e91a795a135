/*
 * Sends feedback from the Mine tab and reads what the in-process server stored as pairs of type id
 * and content. The stored content is a fixed prefix, then the tapped type's label, then the typed
 * text. A missing type or blank text must be stopped by a toast before anything reaches the
 * server, and the screen must stay open.
 */
package com.solsadex.client.ui.mine

import com.solsadex.client.JobTest
import org.junit.Assert.assertEquals
import org.junit.Test

/** Feedback: a type and a text, sent with the type's prefix. */
class FeedbackTest : JobTest() {

    private fun feedback() = synchronized(server.state) { server.state.feedback.map { it.typeId to it.content } }

    @Test
    fun sendsTheTypeAndTheTextAndCloses() {
        loggedIn()
        phone.openMineTab()
        phone.tapAndWait("意见反馈")
        phone.tap("优化建议")
        phone.type("et_feedback", "希望增加夜间服务")
        phone.tapAndWait("提交")
        assertEquals("提交成功", phone.toast)
        assertEquals("MainActivity", phone.screenName)
        // The label 优化建议 is sent as type id 2, and its label joins the text after the fixed
        // prefix.
        assertEquals(listOf("2" to "33到家-优化建议：希望增加夜间服务"), feedback())
    }

    @Test
    fun withoutATypeOrATextNothingIsSent() {
        loggedIn()
        phone.openMineTab()
        phone.tapAndWait("意见反馈")
        phone.type("et_feedback", "希望增加夜间服务")
        phone.tap("提交")
        assertEquals("请选择反馈类型", phone.toast)
        phone.tap("功能异常")
        // Two spaces count as no text, so the app trims the text before checking it.
        phone.type("et_feedback", "  ")
        phone.tap("提交")
        assertEquals("请输入反馈内容", phone.toast)
        assertEquals("FeedbackActivity", phone.screenName)
        // Nothing was stored by either refused submit.
        assertEquals(listOf<Pair<String, String>>(), feedback())
    }
}
