/*
 * Behaves as SwipeRefreshLayout until a gesture moves sideways past the touch slop and more
 * sideways than down. From then until the finger lifts or the gesture is cancelled, it does not
 * intercept, so a horizontal pager inside keeps the drag.
 */
package com.solsadex.client.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlin.math.abs

/**
 * 兼容 ViewPager/ViewPager2 横向滑动的下拉刷新：横向拖动时不拦截事件，交给里面的分页控件
 */
class VpSwipeRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwipeRefreshLayout(context, attrs) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var startX = 0f
    private var startY = 0f

    /**
     * 是否正在横向拖动，从按下到抬起或取消
     */
    private var pagerDragging = false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x
                startY = ev.y
                pagerDragging = false
            }

            MotionEvent.ACTION_MOVE -> {
                // Once a drag is marked horizontal, every later move is left to the child until UP
                // or CANCEL clears the flag.
                if (pagerDragging) {
                    return false
                }
                val dx = abs(ev.x - startX)
                val dy = abs(ev.y - startY)
                // Example, with a touch slop of 8: a move of dx 12 and dy 5 counts as horizontal;
                // dx 12 and dy 15 goes to the refresh layout.
                if (dx > touchSlop && dx > dy) {
                    pagerDragging = true
                    return false
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> pagerDragging = false
        }
        // DOWN also reaches super, so the refresh layout still records where the gesture started.
        return super.onInterceptTouchEvent(ev)
    }
}
