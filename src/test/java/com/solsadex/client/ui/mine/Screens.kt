package com.solsadex.client.ui.mine

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.solsadex.client.console.Phone
import com.solsadex.client.utils.CacheUtil

/** The texts of the shown views with this id name, on the dialog if one is up, else on the screen; of a pager, only
 *  the page in sight. */
fun Phone.texts(idName: String): List<String> {
    val out = ArrayList<String>()
    fun walk(v: View) {
        // A hidden view hides all its children too.
        if (!v.isShown) return
        if (v is TextView && idName(v) == idName && inSight(v)) out += v.text.toString()
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    // With a dialog up, only the dialog's views are read.
    walk((dialog?.window ?: activity!!.window).decorView)
    return out
}

/** Whether the view is across the window's width (not on a pager's page aside). */
private fun inSight(v: View): Boolean {
    // On a 1080-wide window, a page beside it at x 1080 or at x -1080 (width 1080) is out of
    // sight.
    val x = IntArray(2).also { v.getLocationInWindow(it) }[0]
    return x < v.rootView.width && x + v.width > 0
}

fun Phone.text(idName: String): String = texts(idName).single()

val Phone.screenName: String? get() = activity?.javaClass?.simpleName

/**
 * The Mine tab of the main screen, for a user who has answered the location question before (so no screen asks
 * it again) and picks a city on the first start.
 */
fun Phone.openMineTab() {
    // Set before the start, so no screen asks for the location.
    CacheUtil.isFirstRequestLocationPermission = false
    start("MainActivity")
    wait(1.0)
    // The first start asks for a city.
    if (screenName == "SelectCityActivity") tap("北京")
    tap("我的")
    wait(1.0)
}

/** The list's rows (its own adapter's items, the load-more footer left out) after it is scrolled to its end, which
 *  loads the next page as a finger's scroll would. */
fun Phone.scrollToEnd(listIdName: String) {
    val list = visibleList(listIdName)
    // The last position includes the footer; reaching it loads the next page.
    list.scrollToPosition(list.adapter!!.itemCount - 1)
    wait(1.0)
}

/** The list with this id name on the page shown (a pager keeps its other pages laid out beside it). */
fun Phone.visibleList(idName: String): RecyclerView {
    val out = ArrayList<RecyclerView>()
    fun walk(v: View) {
        if (!v.isShown) return
        if (v is RecyclerView && idName(v) == idName && inSight(v)) out += v
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(activity!!.window.decorView)
    // Fails unless exactly one such list is in sight.
    return out.single()
}

/** The number of rows the list holds (its first adapter's items; the load-more footer left out). */
fun Phone.rowCount(listIdName: String): Int =
    (visibleList(listIdName).adapter as ConcatAdapter).adapters.first().itemCount

/** Taps and waits a second for what the tap loads (screens show their data after short delays). */
fun Phone.tapAndWait(target: String) {
    tap(target)
    wait(1.0)
}
