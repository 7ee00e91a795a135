/*
 * Checks that the home screen's banner title picks its layout: which menu cards and project rows
 * show, and which tabs the massagist pager has and in what order. The server hook sets the banner
 * before the home screen opens or before a pull to refresh, and each pull must rebuild the layout
 * from the new title. Tabs are read with their text colours because the selected tab is the black
 * one.
 */
package com.solsadex.client.ui.home

import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import backend.setHomeLayout
import com.solsadex.client.R
import com.solsadex.client.extension.hide
import com.solsadex.client.extension.show
import com.youth.banner.Banner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class HomeLayoutTest : HomeJobTest() {

    /**
     * These are getters, so each read uses the activity that is current at that moment.
     */
    private val black get() = phone.activity!!.getColor(R.color.black_1E1E1E)
    private val gray get() = phone.activity!!.getColor(R.color.gray)

    /** The pager's tab titles with their colours. */
    private fun tabs(): List<Pair<String, Int>> {
        val tabs = phone.find("tab_layout") as com.google.android.material.tabs.TabLayout
        // Reads each tab's custom view; a tab without one would throw here.
        return (0 until tabs.tabCount).map { i ->
            val text = tabs.getTabAt(i)!!.customView!!.findViewById<TextView>(R.id.text)!!
            text.text.toString() to text.currentTextColor
        }
    }

    @Test
    fun bannerFillsAndPicksTheLayoutAndPullReloadsIt() {
        openHome()
        assertEquals(3, (phone.find("banner") as Banner<*, *>).realCount)
        assertFalse(shown("banner_loading_view"))
        // 33到家Banner4: both menu cards, hot and new projects, the service page first, then the two massagist lists
        assertEquals(listOf("家政保洁", "口碑按摩师", "日常保洁", "深度保洁", "除甲醛", "收纳整理"), texts("tv_title"))
        assertEquals(listOf("精选服务" to black, "优选" to gray, "极速到家" to gray), tabs())

        // Changing the layout on the server takes effect only after the pull below reloads the
        // home.
        server.hooks.setHomeLayout("33到家Banner5")
        phone.pull("swipe_refresh_layout")
        phone.wait(1.0)
        // The pager's first tab is the selected one, so reordering the tabs also moves the black
        // colour.
        assertEquals(listOf("优选" to black, "极速到家" to gray, "精选服务" to gray), tabs())
        assertTrue(shown("ll_hot_project_view"))
        // the selected tab's list is the preferred massagists
        assertEquals("徐洋", texts("tv_massagist_name").first())
    }

    @Test
    fun aRefreshEndedBeforeItsSpinnerShowsStopsIt() {
        openHome()
        val refresh = phone.find("swipe_refresh_layout") as SwipeRefreshLayout
        refresh.show()
        // Hiding right after showing stands for an answer that comes before the spinner appears;
        // after 0.3 s it must still be stopped.
        refresh.hide() // an answer that comes at once
        phone.wait(0.3)
        assertFalse(refresh.isRefreshing)
    }

    @Test
    fun bannerTitlesPickMenuCardsProjectsAndTabs() {
        server.hooks.setHomeLayout("33到家Banner7")
        openHome()
        assertEquals(listOf("口碑按摩师"), texts("tv_title"))
        assertFalse(shown("ll_hot_project_view"))
        assertFalse(shown("ll_new_project_view"))
        // Without the service tab only two tabs remain, and the first of them is selected.
        assertEquals(listOf("优选" to black, "极速到家" to gray), tabs())

        server.hooks.setHomeLayout("春季上新")
        phone.pull("swipe_refresh_layout")
        phone.wait(1.0)
        assertEquals(listOf("家政保洁", "口碑按摩师", "日常保洁", "深度保洁", "除甲醛", "收纳整理"), texts("tv_title"))
        assertEquals(listOf("精选服务" to black), tabs())
    }
}
