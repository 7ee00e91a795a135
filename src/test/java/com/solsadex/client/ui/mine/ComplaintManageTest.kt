/*
 * Drives the complaint-management screen from the Mine tab against the in-process server. Each
 * test seeds orders and complaints through the base class's helpers, opens the screen, reads rows
 * by view id and checks them against server.state. Every read of server.state here holds that
 * object's lock, as the sn helper does. The tests cover the filtering by the three status tabs,
 * the revoke flow with its confirm dialog, the detail screen's attachments, and how a revoke made
 * after a second page has loaded reloads the list from page one.
 */
package com.solsadex.client.ui.mine

import backend.replyComplaint
import com.solsadex.client.JobTest
import org.junit.Assert.assertEquals
import org.junit.Test

/** Complaint management: three tabs by status; revoke a complaint in progress; the detail with its attachments. */
class ComplaintManageTest : JobTest() {

    /**
     * Maps an order id to the order number the list shows; first throws NoSuchElementException
     * when no order has that id.
     */
    private fun sn(orderId: String) = synchronized(server.state) { server.state.orders.first { it.id == orderId }.sn }

    @Test
    fun theTabsListByStatusAndARevokedComplaintLeavesTheProcessingTab() {
        loggedIn()
        // This complaint gets no reply, so it stays 处理中, while the one below is answered through
        // the hook and so shows as 已处理.
        val waiting = paidOrder().also { complain(it, "技师迟到了半小时") }
        val replied = paidOrder(served = true).also { complain(it, "服务态度冷淡") }
        server.hooks.replyComplaint(replied, "已核实并处理")
        phone.openMineTab()
        phone.tapAndWait("投诉管理")
        // The replied complaint, which was filed second, is expected above the waiting one, and
        // the status assert below relies on that same order.
        assertEquals(listOf(sn(replied), sn(waiting)), phone.texts("tv_order_number"))
        assertEquals(listOf("已处理", "处理中"), phone.texts("tv_complaint_status"))
        // Only the in-progress row offers a revoke, so two rows yield one label.
        assertEquals(listOf("撤销投诉"), phone.texts("tv_revocation_complaint"))
        phone.tapAndWait("已完成")
        assertEquals(listOf(sn(replied)), phone.texts("tv_order_number"))

        phone.tapAndWait("处理中")
        assertEquals(listOf(sn(waiting)), phone.texts("tv_order_number"))
        // Taps the revoke label in the row of the waiting order.
        phone.tapIn(sn(waiting), "撤销投诉")
        assertEquals("确定撤销该投诉吗？", phone.text("tv_tips_content"))
        phone.tapAndWait("确定")
        assertEquals("撤销成功", phone.toast)
        // Once its only complaint is revoked, the 处理中 tab shows its empty placeholder.
        assertEquals(listOf("暂无投诉"), phone.texts("tv_text"))
        // The server stores status "3" for the revoked complaint, which the 全部 tab below shows as
        // 已撤销.
        assertEquals("3", synchronized(server.state) { server.state.complaints.first { it.orderId == waiting }.status })
        phone.tapAndWait("全部")
        assertEquals(listOf("已处理", "已撤销"), phone.texts("tv_complaint_status"))
    }

    @Test
    fun theDetailShowsTheComplaintAndItsAttachmentsOpenThePreviewAndThePlayer() {
        loggedIn()
        val order = paidOrder()
        // The attachments are given image first, yet the detail lists the video first, so child 1
        // is the image and child 0 the video.
        complain(order, "技师迟到了半小时", listOf("photo.jpg" to "image", "clip.mp4" to "video"))
        phone.openMineTab()
        phone.tapAndWait("投诉管理")
        phone.tapAndWait(sn(order))
        assertEquals("ComplaintDetailActivity", phone.screenName)
        assertEquals("投诉详情", phone.text("tv_center_title"))
        assertEquals(sn(order), phone.text("tv_order_number"))
        assertEquals("徐洋", phone.text("tv_massagist_name"))
        assertEquals("服务态度差", phone.text("tv_complaint_reason"))
        assertEquals("技师迟到了半小时", phone.text("tv_complaint_content"))

        // the video comes first, then the image
        val files = phone.visibleList("rv_complaint_files")
        assertEquals(2, files.adapter!!.itemCount)
        files.getChildAt(1).performClick()
        // Half a second lets the next screen start before its name is read.
        phone.wait(0.5)
        assertEquals("PreviewImageActivity", phone.screenName)
        phone.back()
        phone.visibleList("rv_complaint_files").getChildAt(0).performClick()
        phone.wait(0.5)
        assertEquals("VideoActivity", phone.screenName)
        // The player receives the file's location as path inside the bundle_data bundle. It must
        // equal the URL the server builds from the stored key.
        val video = phone.activity!!.intent.getBundleExtra("bundle_data")!!.getString("path")!!
        // Both calls use single, so exactly one complaint and exactly one video file must exist.
        val key = synchronized(server.state) { server.state.complaints.single().files.single { it.type == "video" }.key }
        assertEquals(server.url(key), video)
    }

    @Test
    fun aRevokeAfterTheSecondPageReloadsTheListFromTheFirst() {
        loggedIn()
        // Eleven complaints are one more than a page of ten, so the last row only arrives after
        // scrolling; each text embeds its order id.
        val orders = (1..11).map { paidOrder().also { order -> complain(order, "投诉$order") } }
        phone.openMineTab()
        phone.tapAndWait("投诉管理")
        phone.tapAndWait("处理中")
        phone.scrollToEnd("rv_comment_manage")
        // rowCount leaves the load-more footer out, so 11 means both pages have loaded.
        assertEquals(11, phone.rowCount("rv_comment_manage"))
        // The newest complaint sits at the top, so scrolling back puts its row on screen to tap.
        phone.visibleList("rv_comment_manage").scrollToPosition(0)
        phone.wait(0.5)
        phone.tapIn(sn(orders.last()), "撤销投诉")
        phone.tapAndWait("确定")
        // After the revoke, ten rows remain and the top row is the next-newest complaint,
        // orders[9].
        assertEquals(10, phone.rowCount("rv_comment_manage"))
        assertEquals(sn(orders[9]), phone.texts("tv_order_number").first())
    }
}
