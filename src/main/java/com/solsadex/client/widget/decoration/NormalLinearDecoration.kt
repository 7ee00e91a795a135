/*
 * Adds a divider after each item, below it in a vertical list and to its right in a horizontal
 * one. The last item's divider can be turned off. getItemOffsets and onDraw share hasDivider, so a
 * gap is painted exactly where one was reserved. The drawn line can be shortened at both ends by
 * the inset.
 */
package com.solsadex.client.widget.decoration

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solsadex.client.R
import com.solsadex.client.utils.ContextUtil

/**
 * 线性列表分割线：每项之后（纵向在下方，横向在右侧）留出 paddingDp 并画上 color。
 * @param dividerPadding 分割线两端缩进（DimenRes），0 为不缩进
 * @param showLastItemDivider 最后一项之后是否也留分割线
 */
class NormalLinearDecoration(
    @DimenRes paddingDp: Int = R.dimen.dp_0_5,
    @ColorRes color: Int = R.color.line_color,
    @DimenRes dividerPadding: Int = 0,
    private val showLastItemDivider: Boolean = true
) : RecyclerView.ItemDecoration() {

    private val size = ContextUtil.resources.getDimensionPixelSize(paddingDp)
    /**
     * A dimension id of 0 means no inset, and no resource is looked up.
     */
    private val inset = if (dividerPadding == 0) 0 else ContextUtil.resources.getDimensionPixelSize(dividerPadding)
    private val paint = Paint().apply { this.color = ContextCompat.getColor(ContextUtil.context, color) }

    /**
     * A layout manager that is not a LinearLayoutManager counts as vertical; GridLayoutManager is
     * a subclass and uses its own orientation.
     */
    private fun isHorizontal(parent: RecyclerView): Boolean =
        (parent.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL

    /**
     * Example, with 5 items and showLastItemDivider false: positions 0 to 3 get a divider and
     * position 4 does not. With no adapter the count is 0, so only showLastItemDivider true adds
     * dividers.
     */
    private fun hasDivider(parent: RecyclerView, position: Int): Boolean =
        position != RecyclerView.NO_POSITION &&
                (showLastItemDivider || position < (parent.adapter?.itemCount ?: 0) - 1)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (!hasDivider(parent, parent.getChildAdapterPosition(view))) {
            return
        }
        if (isHorizontal(parent)) {
            outRect.right = size
        } else {
            outRect.bottom = size
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (paint.alpha == 0) {
            return
        }
        val horizontal = isHorizontal(parent)
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasDivider(parent, parent.getChildAdapterPosition(child))) {
                continue
            }
            // RecyclerView gives each child RecyclerView.LayoutParams, so the cast matches its
            // children.
            val params = child.layoutParams as RecyclerView.LayoutParams
            if (horizontal) {
                // The divider starts just past the child's margin, inside the offset reserved
                // above, and is shortened by the inset at both ends.
                val left = (child.right + params.rightMargin).toFloat()
                c.drawRect(left, (child.top + inset).toFloat(), left + size, (child.bottom - inset).toFloat(), paint)
            } else {
                val top = (child.bottom + params.bottomMargin).toFloat()
                c.drawRect((child.left + inset).toFloat(), top, (child.right - inset).toFloat(), top + size, paint)
            }
        }
    }
}
