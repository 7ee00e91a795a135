package com.solsadex.client.ui.order

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import backend.acceptOrder
import backend.markOrderPaid
import backend.placeOrder
import com.solsadex.client.JobTest
import com.solsadex.client.R
import com.solsadex.client.ui.order.adapter.OrderAdapter
import com.solsadex.client.ui.main.MainActivity
import org.junit.Before
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** What the order job tests share: user 1 signed in (the seed address in 北京 is theirs), and ways to the order screens. */
abstract class OrderJobTest : JobTest() {

    val mobile = "13800000001"

    @Before
    fun signIn() = loggedIn(mobile)

    fun text(target: String) = (phone.find(target) as TextView).text.toString()

    // The app holds its answers a little (TimeUtil.delay) before it shows them: the phone waits for that too.
    fun tap(target: String) = phone.tap(target).also { phone.wait(0.3) }

    /** Asserts what shows once a reload that follows has come (up to 5 s). */
    fun eventually(check: () -> Unit) {
        // Retries every 0.1 s until the check passes or 5 s go by.
        val end = System.currentTimeMillis() + 5000
        while (runCatching(check).isFailure && System.currentTimeMillis() < end) phone.wait(0.1)
        // Runs outside runCatching, so a failure still left is the one reported.
        check()
    }

    fun start(activity: String, vararg extras: Pair<String, String>) = phone.start(activity, mapOf(*extras)).also { phone.wait(0.3) }

    /** The settlement of massagist 1 (王丽)'s 中式全身推拿, as the book buttons open it. */
    fun settle() = start("OrderSettlementActivity", "massagist_id" to "1", "service_id" to "1")

    /** Picks tomorrow's slot at this time in the service time dialog; its text, e.g. "12-14 09:30". */
    fun pickTime(time: String): String {
        // The pattern ends in a space, so the result reads like "12-14 09:30", the slot's own
        // text.
        val slot = LocalDate.now().plusDays(1).format(DateTimeFormatter.ofPattern("MM-dd ")) + time
        phone.tap("cl_service_time_view")
        phone.tap("明天")
        phone.tap(slot)
        tap("tv_confirm")
        return slot
    }

    /** The Order tab of the main screen, on this status tab. */
    fun orders(tab: String = "全部") {
        start("MainActivity")
        // without a location the home tab sends the user to the city picker first, once it has looked (about 1 s)
        phone.wait(1.0)
        if (phone.activity !is MainActivity) phone.back()
        tap("订单")
        tap(tab)
    }

    /** An order of 中式全身推拿 with 王丽, paid (the payment notice) and, if asked, taken by the massagist. */
    fun paidOrder(accepted: Boolean = false): String = server.hooks.placeOrder(mobile, "1", "1").also {
        server.hooks.markOrderPaid(it)
        // Accepting needs the order paid first.
        if (accepted) server.hooks.acceptOrder(it)
    }

    /**
     * An unknown id throws.
     */
    fun order(id: String) = server.hooks.state.orders.first { it.id == id }

    /** The order list of the status tab shown (every tab's page stays alive beside it). */
    fun list(): RecyclerView {
        // The pager's first child is its inner RecyclerView. Neighbouring pages stay bound, so the
        // shown page is the holder at currentItem.
        val pager = phone.find("view_pager") as ViewPager2
        val pages = pager.getChildAt(0) as RecyclerView
        return pages.findViewHolderForAdapterPosition(pager.currentItem)!!.itemView.findViewById<RecyclerView>(R.id.rv_order)!!
    }

    /** The ids of the orders the shown list holds, in order. */
    fun listed(): List<String> = ((list().adapter as ConcatAdapter).adapters[0] as OrderAdapter).items.map { it.order_id!! }

    /** Opens the shown list's first card. */
    fun openCard() = list().getChildAt(0).performClick().also { phone.wait(0.3) }

    /** A view of the shown list's first card. */
    fun <T : View> card(id: Int): T = list().getChildAt(0).findViewById<T>(id)!!

    /** Which of these views the screen shows. */
    fun shown(vararg ids: String) = ids.filter { runCatching { phone.find(it) }.isSuccess }
}
