/*
 * Creates comments through the AfterSales helpers on served orders, then checks the Mine tab's
 * comment list. The list runs newest first, ten to a page, shows each row's order and massagist
 * details, and deletes a row after its confirm. Results are checked on screen and in the server
 * state read under its lock.
 */
package com.solsadex.client.ui.mine

import com.solsadex.client.JobTest
import org.junit.Assert.assertEquals
import org.junit.Test

/** My comments: the user's comments, newest first and paged by ten; delete with its confirm. */
class CommentManageTest : JobTest() {

    @Test
    fun listsTheCommentsPagedAndDeletesOneAfterItsConfirm() {
        loggedIn()
        // Ten score-5 comments are followed by one score-3 comment. That last one is the newest,
        // so it heads the list, and eleven rows give a second page of one.
        repeat(10) { comment(paidOrder(served = true), "第${it + 1}次，手法很好") }
        val last = paidOrder(served = true)
        comment(last, "一般", score = 3)
        phone.openMineTab()
        phone.tapAndWait("我的评价")

        assertEquals("一般", phone.texts("tv_comment_content").first())
        // Score 3 shows as 中评.
        assertEquals("中评", phone.texts("tv_comment_text").first())
        assertEquals("中式全身推拿", phone.texts("tv_service_name").first())
        assertEquals("按摩师：徐洋", phone.texts("tv_massagist_name").first())
        val sn = synchronized(server.state) { server.state.orders.first { it.id == last }.sn }
        assertEquals("订单号：$sn", phone.texts("tv_order_number").first())
        assertEquals(10, phone.rowCount("rv_comment_manage"))
        phone.scrollToEnd("rv_comment_manage")
        assertEquals(11, phone.rowCount("rv_comment_manage"))

        phone.visibleList("rv_comment_manage").scrollToPosition(0)
        phone.wait(0.5)
        phone.tapIn("一般", "删除")
        assertEquals("确定删除吗？", phone.text("tv_tips_content"))
        phone.tapAndWait("确定")
        // After the delete the list is back to ten rows, and 第10次 is now the newest.
        assertEquals(10, phone.rowCount("rv_comment_manage"))
        assertEquals("第10次，手法很好", phone.texts("tv_comment_content").first())
        assertEquals(10, synchronized(server.state) { server.state.comments.size })
    }

    @Test
    fun withoutCommentsTheListSaysSo() {
        loggedIn()
        phone.openMineTab()
        phone.tapAndWait("我的评价")
        assertEquals(listOf("暂无评价"), phone.texts("tv_text"))
    }
}
