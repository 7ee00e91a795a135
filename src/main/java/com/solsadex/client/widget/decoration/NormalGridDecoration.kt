/*
 * Spaces RecyclerView items. In a GridLayoutManager each item's left and right offsets come from
 * its span index, so the gaps between columns are equal and the columns keep the same width. Rows
 * after the first get the space on top. Other layout managers get the space on the right and
 * bottom of each item. onDraw paints the offset area in the given color unless that color is fully
 * transparent.
 */
package com.solsadex.client.widget.decoration

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solsadex.client.utils.ContextUtil

/**
 * 网格间距：列与列、行与行之间留出同样的间距，外边缘不留；各列宽度保持一致。
 * For a layout manager that is not a grid (e.g. FlexboxLayoutManager) each item gets the space on
 * its right and bottom.
 */
class NormalGridDecoration(
    @DimenRes space: Int,
    @ColorRes color: Int
) : RecyclerView.ItemDecoration() {

    private val space = ContextUtil.resources.getDimensionPixelSize(space)
    private val paint = Paint().apply { this.color = ContextCompat.getColor(ContextUtil.context, color) }
    private val bounds = Rect()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Items without an adapter position, such as one being removed, get no offsets.
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        val layoutManager = parent.layoutManager
        if (layoutManager is GridLayoutManager) {
            val spanCount = layoutManager.spanCount
            val lookup = layoutManager.spanSizeLookup
            val column = lookup.getSpanIndex(position, spanCount)
            val spanSize = lookup.getSpanSize(position)
            // 第 column 列左边分到 column/spanCount 份，右边分到剩余部分，例如 3 列、间距 9：0|6、3|3、6|0
            outRect.left = column * space / spanCount
            // Spanned items take the right share of their last column. Example, 3 columns and
            // space 9: an item at column 0 spanning 2 gets left 0 and right 9 - 2*9/3 = 3, and the
            // item at column 2 gets left 6, so the gap is 9.
            outRect.right = space - (column + spanSize) * space / spanCount
            // Only rows after the first get top space, and no row gets bottom space, so the top
            // and bottom outer edges stay empty.
            outRect.top = if (lookup.getSpanGroupIndex(position, spanCount) > 0) space else 0
        } else {
            outRect.set(0, 0, space, space)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // A fully transparent color leaves the offsets empty without drawing.
        if (paint.alpha == 0) {
            return
        }
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // These bounds include the item offsets and margins, so the four strips below cover
            // the whole space around the child.
            parent.getDecoratedBoundsWithMargins(child, bounds)
            // 只画子 View 四周的间距部分
            c.drawRect(bounds.left.toFloat(), bounds.top.toFloat(), child.left.toFloat(), bounds.bottom.toFloat(), paint)
            c.drawRect(child.right.toFloat(), bounds.top.toFloat(), bounds.right.toFloat(), bounds.bottom.toFloat(), paint)
            c.drawRect(child.left.toFloat(), bounds.top.toFloat(), child.right.toFloat(), child.top.toFloat(), paint)
            c.drawRect(child.left.toFloat(), child.bottom.toFloat(), child.right.toFloat(), bounds.bottom.toFloat(), paint)
        }
    }
}
