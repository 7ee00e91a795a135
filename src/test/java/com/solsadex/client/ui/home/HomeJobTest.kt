package com.solsadex.client.ui.home

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter4.BaseQuickAdapter
import com.solsadex.client.JobTest
import com.solsadex.client.bean.LocationDataBean
import com.solsadex.client.utils.CacheUtil
import org.junit.After

/** The home tab's job tests: the app reopened on the home tab with a city the user picked before. */
abstract class HomeJobTest : JobTest() {

    @After
    fun forgetPosition() {
        // The property is process-wide; left set, the next test would be located at this test's
        // position.
        System.clearProperty("baidu.location")
    }

    /**
     * The app reopened on the home tab (MainActivity, as the splash opens it) with a city picked before; the phone
     * reports the location permission granted (Robolectric's package manager does), so the app locates the user at
     * `position` ("lat,lng" or "off" for the location stand-in; none = its default point in Beijing) and loads the lists.
     */
    fun openHome(position: String? = null) {
        // Set before the app starts, so the first locating reads it.
        position?.let { System.setProperty("baidu.location", it) }
        // A city picked before, so the home tab loads its lists without asking for a city.
        CacheUtil.locationData = LocationDataBean("7", "北京", "39.915119", "116.403963")
        phone.start("MainActivity")
        phone.wait(1.0)
        // The first refresh has finished once the swipe layout stops refreshing.
        until { !(phone.find("swipe_refresh_layout") as SwipeRefreshLayout).isRefreshing }
    }

    /** Lets the phone run (timers, the network) until the condition holds, for at most ten seconds. */
    fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        // The condition is checked before each wait. On timeout this returns quietly, and the
        // caller's assertion reports the failure.
        while (!condition() && System.currentTimeMillis() < end) phone.wait(0.2)
    }

    fun text(target: String) = (phone.find(target) as TextView).text.toString()

    /**
     * False both when the view is hidden and when it isn't found.
     */
    fun shown(target: String) = runCatching { phone.find(target).visibility == View.VISIBLE }.getOrDefault(false)

    /** The texts of the visible views with this id name, in screen order. */
    fun texts(idName: String): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            // A hidden group hides its whole subtree, so the walk stops there.
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && phone.idName(v) == idName) out.add(v.text.toString())
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        // Only the screen's window; views() also walks an open dialog.
        phone.activity?.window?.decorView?.let(::walk)
        return out
    }

    /** The visible views with this id name, in screen order. */
    fun views(idName: String): List<View> {
        val out = ArrayList<View>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (phone.idName(v) == idName) out.add(v)
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        // The dialog is walked first, so its views come before the screen's.
        listOfNotNull(phone.dialog?.window?.decorView, phone.activity?.window?.decorView).forEach(::walk)
        return out
    }

    /** The number of items a list holds (its BRVAH adapters' data, load-more footers and headers aside). */
    fun rows(list: View): Int {
        val adapter = (list as RecyclerView).adapter
        // Behind a ConcatAdapter, the last BRVAH adapter holds the data; itemCount would also
        // count the headers and the load-more footer.
        return if (adapter is ConcatAdapter) adapter.adapters.filterIsInstance<BaseQuickAdapter<*, *>>().last().items.size
        else adapter!!.itemCount
    }

    /** Taps the row of this list that shows this text. */
    fun tapRow(list: View, text: String) {
        var v: View? = null
        fun walk(w: View) {
            // The first match in depth-first order wins.
            if (v == null && w is TextView && w.text.toString() == text) v = w
            if (w is android.view.ViewGroup) for (i in 0 until w.childCount) walk(w.getChildAt(i))
        }
        walk(list)
        // Climbs from the text to the nearest clickable ancestor, the row's click target; throws
        // if there is none.
        while (v != null && !v!!.isClickable) v = v!!.parent as? View
        v!!.performClick()
        // Settles so any screen the tap opens is on top.
        phone.settle()
    }
}

/** The texts of the visible views with this id name inside this view (a list), in screen order. */
fun HomeJobTest.textsIn(root: View, idName: String): List<String> {
    val out = ArrayList<String>()
    fun walk(v: View) {
        if (v.visibility != View.VISIBLE) return
        if (v is TextView && phone.idName(v) == idName) out.add(v.text.toString())
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    // Walks from this view only, so other lists' rows are left out.
    walk(root)
    return out
}
