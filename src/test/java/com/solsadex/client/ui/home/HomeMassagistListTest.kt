/*
 * Drives the home tab against the test server and checks the two massagist lists: the first page's
 * order and distances, load-more up to the last page, a tap opening the massagist's detail, and
 * the empty view for a city with no massagists. The helpers come from HomeJobTest. Each check on a
 * list follows an `until` wait, because the rows arrive only after the server answers.
 */
package com.solsadex.client.ui.home

import androidx.recyclerview.widget.RecyclerView
import com.solsadex.client.ui.home.activity.MassagistDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class HomeMassagistListTest : HomeJobTest() {

    @Test
    fun listsByKindAndPositionPageAndOpenTheMassagist() {
        openHome()
        // 优选 (cate 1: 13 in Beijing) and 极速到家 (cate 2: 11), ten a page, nearest to 天安门广场 first
        until { views("rv_massagist").let { it.size == 2 && it.all { list -> rows(list) == 10 } } }
        val (preferred, quick) = views("rv_massagist")
        assertEquals(10, rows(preferred))
        assertEquals(10, rows(quick))
        assertEquals(listOf("徐洋", "孙杰", "何涛"), textsIn(preferred, "tv_massagist_name").take(3))
        assertEquals(listOf("1.6km", "3.4km", "5.3km"), textsIn(preferred, "tv_massagist_distance").take(3))
        assertEquals(listOf("徐洋", "何涛", "刘芳"), textsIn(quick, "tv_massagist_name").take(3))
        // load-more brings the last page; at the end nothing more comes
        phone.scroll("rv_massagist")
        // 10 + 3 = 13: the second page holds the last three of 优选's thirteen.
        until { rows(preferred) == 13 }
        phone.scroll("rv_massagist")
        // A scroll past the end gets half a second. The count staying at 13 shows that nothing
        // more was appended.
        phone.wait(0.5)
        assertEquals(13, rows(preferred))
        (preferred as RecyclerView).scrollToPosition(0)
        phone.settle()
        tapRow(preferred, "徐洋")
        assertTrue(phone.activity is MassagistDetailActivity)
        // The detail screen receives the massagist's id as the "id" string inside the
        // "bundle_data" bundle extra.
        assertEquals("11", phone.activity!!.intent.getBundleExtra("bundle_data")!!.getString("id"))
    }

    @Test
    fun aCityWithoutMassagistsShowsTheEmptyView() {
        // 深圳 市民中心: a city the server serves, without massagists
        openHome("22.5491,114.0646")
        // Here the wait is on each list's tv_text empty view rather than on rows, since no row
        // ever arrives.
        until { views("rv_massagist").let { it.size == 2 && it.all { list -> textsIn(list, "tv_text").isNotEmpty() } } }
        assertEquals("市民中心", text("tv_location_address"))
        val (preferred, quick) = views("rv_massagist")
        assertEquals(0, rows(preferred))
        assertEquals(0, rows(quick))
        assertEquals(listOf("暂无按摩师"), textsIn(preferred, "tv_text"))
        assertEquals(listOf("暂无按摩师"), textsIn(quick, "tv_text"))
    }
}
