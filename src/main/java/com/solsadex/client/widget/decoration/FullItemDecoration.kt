/*
 * Paints a frame of divider strips around every visible grid cell and reserves matching space
 * through item offsets. onDraw paints strips above and below each child, then beside it, all just
 * outside its margins, reusing one drawable with new bounds each time. getItemOffsets splits each
 * horizontal gap among the columns using the span count from getSpanCount, which keeps cell widths
 * equal.
 */
package com.solsadex.client.widget.decoration

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.solsadex.client.R
import com.solsadex.client.utils.ContextUtil

class FullItemDecoration(
    @DimenRes lineHeight: Int = R.dimen.dp_10,
    @ColorRes lineColor: Int = R.color.line_color
) : RecyclerView.ItemDecoration() {

    private var dividerSize = -1
    private val divider: Drawable

    init {
        dividerSize = ContextUtil.resources.getDimensionPixelSize(lineHeight)
        divider = ContextUtil.resources.getDrawable(lineColor, ContextUtil.context.theme)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        drawHorizontalLine(c, parent)
        drawVerticalLine(c, parent)
    }

    private fun drawHorizontalLine(canvas: Canvas, parent: RecyclerView) {
        val childCount: Int = parent.getChildCount()
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // With zero margins, dividerSize 10 and a child at left 100, top 50, right 300, the
            // top strip is (90, 40, 310, 50); widening it past both sides fills the corners.
            var left = child.left - params.leftMargin - dividerSize
            var right = child.right + params.rightMargin + dividerSize
            var top = child.top + params.topMargin - dividerSize
            var bottom: Int = top + dividerSize
            divider.setBounds(left, top, right, bottom)
            divider.draw(canvas)

            // For the same child with bottom 150, the bottom strip is (90, 150, 310, 160).
            bottom = child.bottom + params.bottomMargin + dividerSize
            top = child.bottom + params.bottomMargin
            left = child.left - params.leftMargin - dividerSize
            right = child.right + params.rightMargin + dividerSize
            divider.setBounds(left, top, right, bottom)
            divider.draw(canvas)
        }
    }

    private fun drawVerticalLine(canvas: Canvas, parent: RecyclerView) {
        val childCount: Int = parent.getChildCount()
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)

            val layoutParams = child.layoutParams as RecyclerView.LayoutParams

            // Side strips stop dividerSize below the child, so here the right strip is (300, 50,
            // 310, 160) and the left one is (90, 50, 100, 160).
            val top = child.top - layoutParams.topMargin
            val bottom = child.bottom + layoutParams.bottomMargin + dividerSize
            val left = child.right + layoutParams.rightMargin
            val right = child.right + layoutParams.rightMargin + dividerSize
            divider.setBounds(left, top, right, bottom)
            divider.draw(canvas)


            val top1 = child.top - layoutParams.topMargin
            val bottom1 = child.bottom + layoutParams.bottomMargin + dividerSize
            val left1 = child.left - layoutParams.leftMargin - dividerSize
            val right1 = child.left - layoutParams.leftMargin
            divider.setBounds(left1, top1, right1, bottom1)
            divider.draw(canvas)
        }
    }

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val spanCount = getSpanCount(parent).toDouble()
        val childPosition = parent.getChildAdapterPosition(view)
        // itemPosition is 1-based, which the last-column and first-row tests rely on.
        val itemPosition = childPosition + 1
        val left: Double
        val right: Double
        val bottom = dividerSize.toDouble()
        if (childPosition % spanCount == 0.0) {//第一列
            left = bottom
            right = bottom * (1 / spanCount)
        } else if (itemPosition % spanCount == 0.0) {
            left = bottom * (1 / spanCount)
            right = bottom
        } else {
            // Middle columns split the gap so that left plus right is the same in every column:
            // with spanCount 3 and dividerSize 12, positions 0, 1 and 2 get 12/4, 8/8 and 4/12, so
            // each cell loses 16 pixels.
            left = bottom * ((spanCount + 1 - itemPosition % spanCount) / spanCount)
            right = bottom * ((spanCount + 1 - spanCount - 1 + itemPosition % spanCount) / spanCount)
        }

        //只有第一行需要top
        val b = if (itemPosition <= spanCount) dividerSize else 0
        // Indexed assignment calls Rect.set here, and the doubles are truncated toward zero.
        outRect[left.toInt(), b, right.toInt()] = dividerSize
    }


    /**
     * Returns the span count of a grid or staggered grid layout manager, and -1 for any other
     * layout manager or none.
     */
    private fun getSpanCount(parent: RecyclerView): Int {
        // 列数
        var spanCount = -1
        val layoutManager = parent.layoutManager
        if (layoutManager is GridLayoutManager) {
            spanCount = layoutManager.spanCount
        } else if (layoutManager is StaggeredGridLayoutManager) {
            spanCount = layoutManager.spanCount
        }
        return spanCount
    }
}
