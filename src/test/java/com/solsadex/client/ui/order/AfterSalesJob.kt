package com.solsadex.client.ui.order

import android.view.View
import android.widget.TextView
import backend.Order
import backend.markOrderPaid
import backend.placeOrder
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.solsadex.client.JobTest
import com.solsadex.client.R
import org.junit.Assert.assertEquals
import org.junit.Before

/**
 * The after-sales job tests: a signed-in user with an order the server stand-in made paid (the billing stand-in pays
 * nothing), and the phone moved on past the app's short delays (its loading dialogs close 120 ms after an answer).
 */
abstract class AfterSalesJob : JobTest() {

    /**
     * Also the mobile that placeOrder books for.
     */
    val mobile = "13800000001"

    @Before
    fun signIn() = loggedIn(mobile)

    /** A paid massage order (massagist 2, goods 1) at the user's default address: its id. */
    fun paidOrder(): String = server.hooks.placeOrder(mobile, "2", "1").also { server.hooks.markOrderPaid(it) }

    /**
     * Reads under the lock of server.state, so the lookup never sees the list mid-change. An
     * unknown id throws.
     */
    fun order(id: String): Order = synchronized(server.state) { server.state.orders.first { it.id == id } }

    /** Taps the target once it shows (lists reload after a short delay). */
    fun go(target: String) {
        // Up to 25 waits of 0.2 s (5 s). The tap is made even if the target never shows, so the
        // tap reports the failure.
        repeat(25) { if (!shows(target)) phone.wait(0.2) }
        phone.tap(target)
        // Lets the app's delayed reactions to the tap run.
        phone.wait(0.3)
    }

    fun text(target: String) = (phone.find(target) as TextView).text.toString()

    /**
     * A view that can't be found counts as not shown rather than failing.
     */
    fun shows(target: String) = runCatching { phone.find(target).visibility == View.VISIBLE }.getOrDefault(false)

    /** The main screen's order tab, as the user opens it (a first run asks for a city first: left with back). */
    fun openOrderTab() {
        phone.start("MainActivity")
        phone.wait(1.0)
        if (phone.activity?.javaClass?.simpleName == "SelectCityActivity") phone.back()
        go("ll_bottom_navigation_bar_2")
    }

    /** The order rows on the order tab's page on show, waiting (5 s at most) for there to be that many. */
    fun orderPageRows(expected: Int): Int {
        val rows = {
            val pager = phone.find("view_pager") as ViewPager2
            val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)?.itemView
            val list = page?.findViewById<RecyclerView>(R.id.rv_order)
            list?.let { (0 until it.childCount).count { i -> it.getChildAt(i).findViewById<View>(R.id.tv_order_status) != null } } ?: -1
        }
        // Returns the last count even if it never matched, leaving the check to the caller.
        repeat(25) { if (rows() != expected) phone.wait(0.2) }
        return rows()
    }

    fun assertScreen(activity: String) = assertEquals(activity, phone.activity?.javaClass?.simpleName)
}
