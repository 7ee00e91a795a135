/*
 * Comments on a served order from the order tab's 待评价 page. Empty content is refused with a toast,
 * and a confirm is asked before sending. Afterwards the server stores the score with the text, and
 * the order is marked commented.
 */
package com.solsadex.client.ui.order

import backend.serveOrder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class AfterSalesCommentTest : AfterSalesJob() {

    @Test
    fun commentFromTheToCommentTab() {
        val id = paidOrder()
        server.hooks.serveOrder(id)
        openOrderTab()
        go("待评价")
        assertEquals(1, orderPageRows(1))
        go("tv_evaluate")
        assertScreen("CommentActivity")
        // The middle rating, which the server stores as score 3.
        go("中评")
        go("btn_send_comment")
        assertEquals("请输入评价内容", phone.toast)
        phone.type("et_comment_content", "手法还行，来得有点晚")
        go("btn_send_comment")
        assertEquals("确定发表评价吗？", text("tv_tips_content"))
        go("确定")

        assertScreen("MainActivity")
        // No order row is left on the first page after the comment.
        assertEquals(0, orderPageRows(0))
        assertEquals(3 to "手法还行，来得有点晚", server.state.comments.single().let { it.score to it.content })
        assertTrue(order(id).commented)
    }
}
