/*
 * Draws a white rounded card with an optional shadow behind the child. The attributes are read
 * once in init. applyShadow turns the shadow size, offsets and shown sides into padding, so the
 * shadow has room inside the view's own bounds. onDraw then fills the card inside that padding,
 * and the shadow falls in the padding. Calling setShowShadow reruns applyShadow, which rebuilds
 * both the paint's shadow and the padding.
 */
package com.solsadex.client.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import com.solsadex.client.R
import kotlin.math.abs

/**
 * 阴影布局：在唯一的子 View 外绘制圆角卡片和阴影（加载框卡片）
 *
 * 属性说明：
 *
 * - app:sl_show_shadow 是否显示阴影
 * - app:sl_shadow_color / sl_shadow_radius 阴影颜色 / 阴影大小
 * - app:sl_shadow_offset_x / sl_shadow_offset_y 阴影偏移
 * - app:sl_shadow_left_show / top / right / bottom 各边是否显示阴影
 * - app:sl_shadow_symmetry 阴影是否对称（对称时各边留出同样的空间）
 * - app:sl_corner_radius 圆角，sl_corner_radius_left_top 等单独设置某个角
 */
class ShadowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var showShadow = true
    private var shadowColor = Color.parseColor("#2A000000")
    private var shadowRadius = 0f
    private var offsetX = 0f
    private var offsetY = 0f
    private var symmetry = true
    /**
     * Eight radii, as an x/y pair for each corner in the order addRoundRect reads them: top-left,
     * top-right, bottom-right, bottom-left.
     */
    private val corners = FloatArray(8)
    /**
     * Shown flags in the order left, top, right, bottom, the same order as the setPadding
     * arguments.
     */
    private val sides = BooleanArray(4) { true }

    /**
     * The shadow layer is set on this paint, so the shadow follows the card's rounded outline.
     */
    private val cardPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val cardPath = Path()
    private val cardRect = RectF()

    init {
        val density = resources.displayMetrics.density
        val ta = context.obtainStyledAttributes(attrs, R.styleable.ShadowLayout, defStyleAttr, 0)
        try {
            showShadow = ta.getBoolean(R.styleable.ShadowLayout_sl_show_shadow, true)
            shadowColor = ta.getColor(R.styleable.ShadowLayout_sl_shadow_color, shadowColor)
            // The default shadow size is 5dp and the default corner radius below is 8dp, both
            // converted to pixels with density.
            shadowRadius = ta.getDimension(R.styleable.ShadowLayout_sl_shadow_radius, 5 * density)
            offsetX = ta.getDimension(R.styleable.ShadowLayout_sl_shadow_offset_x, 0f)
            offsetY = ta.getDimension(R.styleable.ShadowLayout_sl_shadow_offset_y, 0f)
            symmetry = ta.getBoolean(R.styleable.ShadowLayout_sl_shadow_symmetry, true)
            val radius = ta.getDimension(R.styleable.ShadowLayout_sl_corner_radius, 8 * density)
            // 左上、右上、右下、左下，未单独设置的角使用 sl_corner_radius
            listOf(
                R.styleable.ShadowLayout_sl_corner_radius_left_top,
                R.styleable.ShadowLayout_sl_corner_radius_right_top,
                R.styleable.ShadowLayout_sl_corner_radius_right_bottom,
                R.styleable.ShadowLayout_sl_corner_radius_left_bottom
            ).forEachIndexed { i, index ->
                val value = ta.getDimension(index, radius)
                // Both radii of a corner get the same value, so each corner is a circular arc.
                corners[i * 2] = value
                corners[i * 2 + 1] = value
            }
            listOf(
                R.styleable.ShadowLayout_sl_shadow_left_show,
                R.styleable.ShadowLayout_sl_shadow_top_show,
                R.styleable.ShadowLayout_sl_shadow_right_show,
                R.styleable.ShadowLayout_sl_shadow_bottom_show
            ).forEachIndexed { i, index -> sides[i] = ta.getBoolean(index, true) }
        } finally {
            // Recycled in finally, so the TypedArray is released even if a read throws.
            ta.recycle()
        }
        // setShadowLayer on shapes needs software drawing on older hardware renderers.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        // A FrameLayout skips onDraw by default; without this line the card would never be drawn.
        setWillNotDraw(false)
        // Must run after the attributes are loaded, because it reads every shadow field.
        applyShadow()
    }

    /**
     * 显示或隐藏阴影
     */
    fun setShowShadow(show: Boolean) {
        showShadow = show
        applyShadow()
    }

    /**
     * Reserves room for the shadow as padding: each shown side gets the shadow radius plus the
     * offset toward it (or the larger offset on every side when symmetric).
     */
    private fun applyShadow() {
        if (showShadow) {
            cardPaint.setShadowLayer(shadowRadius, offsetX, offsetY, shadowColor)
        } else {
            cardPaint.clearShadowLayer()
        }
        // Example, radius 10 with offsets (0, 4): when symmetric, each shown side gets 10 + 4 =
        // 14. When not symmetric, left, top and right get 10 and bottom gets 14, since only the
        // side an offset points toward grows. Hidden sides and a hidden shadow give 0.
        val extra = if (symmetry) maxOf(abs(offsetX), abs(offsetY)) else 0f
        fun space(index: Int, offset: Float): Int =
            if (!showShadow || !sides[index]) 0 else (shadowRadius + if (symmetry) extra else maxOf(offset, 0f)).toInt()
        // This replaces any padding set in XML or code, so padding for the child has to be set on
        // the child.
        setPadding(space(0, -offsetX), space(1, -offsetY), space(2, offsetX), space(3, offsetY))
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // The card fills the view minus the padding, leaving the padding for the shadow.
        cardRect.set(
            paddingLeft.toFloat(), paddingTop.toFloat(),
            (width - paddingRight).toFloat(), (height - paddingBottom).toFloat()
        )
        cardPath.reset()
        cardPath.addRoundRect(cardRect, corners, Path.Direction.CW)
        canvas.drawPath(cardPath, cardPaint)
        // The card is drawn here, and the children are drawn after onDraw, so they sit on top of
        // it.
        super.onDraw(canvas)
    }
}
