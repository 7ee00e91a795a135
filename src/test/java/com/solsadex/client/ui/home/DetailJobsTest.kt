/*
 * Drives the app through JobTest's phone and server along the screens reached from a massagist or
 * a service: detail, booking, certificates, previews and video. The helpers find views by id name
 * or shown text and read the top activity and its "bundle_data" extras. They poll with until,
 * which settles the looper and sleeps between checks because answers can arrive after the looper
 * is idle. Most tests open a massagist through openMassagist and then check the texts, the list
 * counts and the extras handed to the next screen.
 */
package com.solsadex.client.ui.home

import android.view.View
import android.widget.TextView
import android.widget.VideoView
import androidx.recyclerview.widget.RecyclerView
import backend.visits
import com.solsadex.client.JobTest
import com.solsadex.client.R
import com.solsadex.client.bean.LocationDataBean
import com.solsadex.client.ui.previewimage.bean.PreviewImageBean
import com.solsadex.client.utils.CacheUtil
import com.youth.banner.Banner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVideoView

/** The massagist and service detail jobs from the user's side: detail, booking, certificates, service tabs, preview, video. */
class DetailJobsTest : JobTest() {

    /**
     * Casts the found view to TextView, so it works only on text views. The target can be an id
     * name or a shown text, since phone.find is called with both.
     */
    private fun text(target: String) = (phone.find(target) as TextView).text.toString()

    /** Lets the phone run until the screen shows this (an answer over the network may come after the looper rests). */
    private fun until(what: () -> Boolean) {
        // Runs at most 200 rounds with a 25 ms sleep each, about five seconds plus the settle
        // time. An exception thrown by the check, such as a view not yet laid out, counts as
        // false.
        repeat(200) { if (runCatching(what).getOrDefault(false)) return; phone.settle(); Thread.sleep(25) }
        // Dumps the screen so that a failing run shows what was actually displayed.
        throw AssertionError("the screen never came:\n" + phone.screen())
    }

    private fun top() = phone.activity!!.javaClass.simpleName

    /** Whether the top screen shows this view (it may be gone, where find can't reach it). */
    private fun shown(id: Int) = phone.activity!!.findViewById<View>(id)!!.visibility == View.VISIBLE

    /**
     * Each screen opened in these tests gets its arguments as a Bundle under "bundle_data", and
     * the !! fails the test if the bundle is absent.
     */
    private fun extras() = phone.activity!!.intent.getBundleExtra("bundle_data")!!

    /** The position the home tab caches once it has located the user (Beijing, city 7). */
    private fun located() =
        CacheUtil.setLocationData(LocationDataBean("7", "北京", "39.915119", "116.403963"))

    /** A massagist opened from the home list; the first visit's location question is refused. */
    private fun openMassagist(id: String = "1") {
        phone.start("MassagistDetailActivity", mapOf("id" to id))
        // The first visit covers the screen with the location question, so it is refused before
        // any view is read.
        phone.tap("拒绝")
        until { phone.find("tv_service_name").isShown }
    }

    @Test
    fun massagistDetailShowsTheMassagistAndTheVisitIsRecorded() {
        loggedIn()
        located()
        phone.start("MassagistDetailActivity", mapOf("id" to "1"))
        // The location permission question appears in a dialog before the detail is shown.
        assertEquals("定位权限", phone.dialog!!.findViewById<TextView>(R.id.tv_tips_content)!!.text.toString())
        phone.tap("拒绝")
        until { phone.find("tv_service_name").isShown }
        assertEquals("王丽", text("tv_massagist_name"))
        assertEquals("85后", text("tv_massagist_age"))
        assertEquals("3年经验", text("tv_massagist_experience"))
        assertEquals("日间出租车/网约车", text("tv_massagist_daytime_fare_type"))
        assertTrue(text("tv_massagist_distance").endsWith("km"))
        assertEquals("京城到家服务有限公司", text("tv_merchant"))
        assertEquals("资质认证", text("tv_quality_certification"))
        assertTrue(text("tv_massagist_intro").contains("从业多年"))
        // avatar, video, two photos
        assertEquals(4, (phone.find("banner_photo") as Banner<*, *>).realCount)
        val services = (phone.find("rv_service_project") as RecyclerView).adapter!!
        assertEquals(4, services.itemCount)
        assertEquals("中式全身推拿", text("tv_service_name"))
        // The server's hooks record the visited massagist ids per user phone, and this single open
        // must have recorded id 1 once.
        assertEquals(listOf("1"), server.hooks.visits("13800000001"))
    }

    @Test
    fun aServiceRowBooksWithTheMassagist() {
        loggedIn()
        openMassagist()
        // Tapping a service row books that service with the massagist, so the settlement screen
        // receives both ids.
        phone.tap("肩颈调理")
        assertEquals("OrderSettlementActivity", top())
        assertEquals("1", extras().getString("massagist_id"))
        assertEquals("2", extras().getString("service_id"))
        // The settlement screen loads the service by itself, and id 2 must show the same name as
        // the tapped row.
        until { text("tv_service_name") == "肩颈调理" }
    }

    @Test
    fun theServiceImageOpensTheServiceDetail() {
        openMassagist()
        // Taps the image of the first service row, whose id 1 is passed on as "id".
        phone.tap("riv_service_image")
        assertEquals("ServiceDetailActivity", top())
        assertEquals("1", extras().getString("id"))
        until { text("tv_service_name").isNotEmpty() }
        assertEquals("中式全身推拿", text("tv_service_name"))
        assertEquals("￥198", text("tv_service_price"))
        assertEquals("/60分钟", text("tv_service_time"))
    }

    @Test
    fun merchantCertificateShowsTheLicenceAndPreviewsIt() {
        openMassagist()
        phone.tap("ll_merchant_view")
        assertEquals("MerchantCertificationActivity", top())
        until { text("tv_title").isNotEmpty() }
        assertEquals("营业执照", text("tv_title"))
        phone.tap("营业执照")
        assertEquals("PreviewImageActivity", top())
        val images = extras().getParcelableArrayList("preview_image_data", PreviewImageBean::class.java)!!
        // The preview receives full URLs built by the test server, here a list of one image.
        assertEquals(listOf(server.url("media/license_1.jpg")), images.map { it.url })
    }

    @Test
    fun massagistCertificatesShowAfterTheCaptcha() {
        openMassagist()
        phone.tap("tv_quality_certification")
        assertEquals("MassagistCertificationActivity", top())
        // The certificates stay hidden until a captcha result arrives.
        assertFalse(shown(R.id.multiple_status_layout))
        // Delivers a ticket and a randstr as the verification result, and only after that does the
        // status layout become visible.
        phone.js("result", "getVerificationResult", """{"ticket":"t-1","randstr":"r-1"}""")
        until { shown(R.id.multiple_status_layout) }
        // The shown name is masked with an asterisk.
        assertEquals("姓名：王*丽", text("tv_massagist_name"))
        // The screen dump fixes the order: the first certificate title, an image, then the second
        // title.
        assertTrue(phone.screen().contains("tv_title AppCompatTextView \"保健按摩师职业资格证书\"\n  iv_image RoundImageView\n  tv_title AppCompatTextView \"健康证\""))
        phone.tap("健康证")
        assertEquals("PreviewImageActivity", top())
        // Tapping the second certificate opens the preview on it, so the indicator reads 2 of 2.
        assertEquals("2 / 2", text("tv_indicator"))
    }

    @Test
    fun serviceDetailListsItsMassagistsPagedAndItsIntroduction() {
        loggedIn()
        located()
        phone.start("ServiceDetailActivity", mapOf("id" to "1", "start_source" to "service_detail_massagist"))
        until { (phone.find("rv_massagist") as RecyclerView).adapter!!.itemCount > 1 }
        val list = phone.find("rv_massagist") as RecyclerView
        assertTrue(phone.find("按摩师").isSelected)
        // 15 massagists of Beijing offer it: a page of 10, then the rest as the list reaches its end
        assertEquals(10, list.adapter!!.itemCount - 1)
        // Scrolling to the last row triggers the load of the next page.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        until { list.adapter!!.itemCount > 11 }
        // The second page adds the remaining 5 massagists, which makes 15 in all.
        assertEquals(15, list.adapter!!.itemCount - 1)
        list.scrollToPosition(0)
        // Returning to the top and settling lays out the first row's views before they are tapped.
        phone.settle()
        phone.tap("tv_merchant_name")
        assertEquals("MerchantCertificationActivity", top())
        phone.back()
        phone.tap("tv_quality_certification")
        assertEquals("MassagistCertificationActivity", top())
        phone.back()
        val first = text("tv_massagist_name")
        // Tapping the first massagist's name books this service with that massagist.
        phone.tap(first)
        assertEquals("OrderSettlementActivity", top())
        assertEquals("1", extras().getString("service_id"))
        until { text("tv_service_name") == "中式全身推拿" }
        phone.back()
        phone.tap("项目介绍")
        // The introduction tab loads its data separately, so the test waits until its taboo list
        // has items.
        until { (phone.find("rv_service_taboo") as RecyclerView).adapter!!.itemCount > 0 }
        assertEquals("沟通需求 → 专业评估 → 服务 → 结束回访", text("tv_service_process"))
        val screen = phone.screen()
        listOf("舒缓疲劳", "消毒毛巾", "久坐办公人群", "饮酒后", "骨折未愈合或关节急性损伤者").forEach {
            assertTrue(it, screen.contains("\"$it\""))
        }
        assertEquals(5, (phone.find("rv_service_taboo") as RecyclerView).adapter!!.itemCount)
    }

    @Test
    fun photoPreviewPagesWithItsIndicatorAndATapClosesIt() {
        openMassagist()
        phone.tap("iv_photo")
        assertEquals("PreviewImageActivity", top())
        // the avatar and the two photos; the video stays out
        assertEquals("1 / 3", text("tv_indicator"))
        assertEquals(3, (phone.find("rv_indicator") as RecyclerView).adapter!!.itemCount)
        val preview = phone.activity!!
        phone.tap("iv_image")
        // A single tap on the image finishes the preview.
        assertTrue(preview.isFinishing)
        assertEquals("MassagistDetailActivity", top())
        // Robolectric records the overridden close transition, which must use the preview's own
        // exit animation.
        val close = shadowOf(preview).getOverriddenActivityTransition(android.app.Activity.OVERRIDE_TRANSITION_CLOSE)!!
        assertEquals(R.anim.out_preview_image, close.exitAnim)
    }

    @Test
    fun theMassagistVideoPlaysAndReplays() {
        openMassagist()
        (phone.find("banner_photo") as Banner<*, *>).setCurrentItem(2, false)
        // Settling after the banner moves without animation lays out the video page's play button.
        phone.settle()
        phone.tap("iv_video_play")
        assertEquals("VideoActivity", top())
        assertEquals(server.url("media/video_1.mp4"), extras().getString("url"))
        val video = shadowOf(phone.find("video_view") as VideoView)
        // Fires the player's prepared callback, which starts playback and hides the loading bar.
        phone.media("prepared")
        assertEquals(ShadowVideoView.START, video.currentVideoState)
        assertFalse(shown(R.id.pb_loading))
        // Completion shows the replay control.
        phone.media("completed")
        assertTrue(shown(R.id.ll_replay))
        // Replay hides the control and shows the loading bar until the prepared callback fires
        // again.
        phone.tap("ll_replay")
        assertFalse(shown(R.id.ll_replay))
        assertTrue(shown(R.id.pb_loading))
        phone.media("prepared")
        assertEquals(ShadowVideoView.START, video.currentVideoState)
    }
}
