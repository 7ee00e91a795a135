/*
 * An image view that clips its drawable to a rounded rectangle or a circle, with an optional
 * filled background and stroked border. The init block reads styled attributes into fields once,
 * then initView builds the background and border paints only when their settings differ from the
 * defaults; a null paint means that layer is skipped. In circle mode onMeasure forces a square
 * size. onDraw renders the drawable into a view-sized bitmap and uses it as a shader, then draws
 * the background, the image and the border in that order.
 */
package com.solsadex.client.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.solsadex.client.R
import com.solsadex.client.extension.colorResToColorId
import com.solsadex.client.extension.dimenResToInt

class RoundImageView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    private var roundImageViewPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)
    private var backgroundPaint: Paint? = null
    private var borderPaint: Paint? = null
    /**
     * Stored as an ordinal so the riv_type integer attribute can be compared directly against
     * RoundType ordinals; a value matching neither ordinal falls through to the plain matrix draw
     * in onDraw.
     */
    private var roundType: Int = RoundType.ROUND.ordinal
    private var radius: Int = dimenResToInt(R.dimen.dp_8)
    private var borderColor: Int = colorResToColorId(R.color.line_color)
    private var borderWidth: Int = 0
    private var roundImageViewBackgroundColor: Int = Color.TRANSPARENT

    init {
        // Each attribute below is read only if present, otherwise the same default the field
        // initializer already uses is assigned.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView, defStyleAttr, 0)
        try {
            roundType = if (ta.hasValue(R.styleable.RoundImageView_riv_type)) {
                ta.getInt(R.styleable.RoundImageView_riv_type, RoundType.ROUND.ordinal)
            } else {
                RoundType.ROUND.ordinal
            }
            radius = if (ta.hasValue(R.styleable.RoundImageView_riv_radius)) {
                ta.getDimensionPixelSize(R.styleable.RoundImageView_riv_radius, dimenResToInt(R.dimen.dp_8))
            } else {
                dimenResToInt(R.dimen.dp_8)
            }
            borderWidth = if (ta.hasValue(R.styleable.RoundImageView_riv_border_width)) {
                ta.getDimensionPixelSize(R.styleable.RoundImageView_riv_border_width, 0)
            } else {
                0
            }
            borderColor = if (ta.hasValue(R.styleable.RoundImageView_riv_border_color)) {
                ta.getColor(R.styleable.RoundImageView_riv_border_color, colorResToColorId(R.color.line_color))
            } else {
                colorResToColorId(R.color.line_color)
            }
            roundImageViewBackgroundColor = if (ta.hasValue(R.styleable.RoundImageView_riv_background_color)) {
                ta.getColor(R.styleable.RoundImageView_riv_background_color, Color.TRANSPARENT)
            } else {
                Color.TRANSPARENT
            }

        } finally {
            // Recycling in finally returns the TypedArray even if reading an attribute throws.
            ta.recycle()
        }
        // Must run after the attributes are read, because it decides from their final values
        // whether to create each paint.
        initView()
    }

    private fun initView() {
        // A transparent background leaves backgroundPaint null, so onDraw draws no background
        // shape.
        if (roundImageViewBackgroundColor != Color.TRANSPARENT) {
            backgroundPaint = Paint().apply {
                isAntiAlias = true
                style = Paint.Style.FILL
                color = roundImageViewBackgroundColor
            }
        }
        // A zero width leaves borderPaint null, so onDraw draws no border.
        if (borderWidth != 0) {
            borderPaint = Paint().apply {
                isAntiAlias = true
                style = Paint.Style.STROKE
                color = borderColor
                strokeWidth = borderWidth.toFloat()
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (roundType == RoundType.CIRCLE.ordinal) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            // The smaller side wins, e.g. a measured 200x120 becomes 120x120, so the circle whose
            // radius onDraw takes from the width fits inside the height.
            val size = measuredHeight.coerceAtMost(measuredWidth)
            setMeasuredDimension(size, size)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    /**
     * Declaration order matters because the ordinals are what riv_type values and roundType are
     * compared against.
     */
    enum class RoundType {
        ROUND, CIRCLE
    }


    // Renders the drawable, with the image matrix applied, into a bitmap of the view's size
    private fun drawable2Bitmap(drawable: Drawable?): Bitmap? {
        if (drawable == null) {
            return null
        }
        // The bitmap has the view's full size, so the shader's pixel coordinates line up with the
        // rectangles drawn in onDraw.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Applying the image matrix reproduces the scaleType placement inside the bitmap before it
        // becomes a shader.
        imageMatrix?.apply {
            canvas.concat(this)
        }
        drawable.draw(canvas)
        return bitmap
    }

    override fun onDraw(canvas: Canvas) {
        drawable?.run {
            // A drawable with no intrinsic size draws nothing, and the method returns before any
            // canvas save.
            if (intrinsicWidth == 0 || intrinsicHeight == 0) {
                return
            }
            // On this branch the drawable is drawn straight onto the canvas with no rounding or
            // border.
            if (imageMatrix == null && paddingTop == 0 && paddingLeft == 0) {
                draw(canvas)
            } else {
                // The count is taken before save so restoreToCount below undoes the save, clip and
                // translate together.
                val saveCount = canvas.saveCount
                canvas.save()
                if (cropToPadding) {
                    val sX = scrollX
                    val sY = scrollY
                    // The clip is in view coordinates, so the scroll offset is added to keep it
                    // over the visible padded area.
                    canvas.clipRect(sX + paddingLeft, sY + paddingTop,
                            sX + right - left - paddingRight,
                            sY + bottom - top - paddingBottom)
                }
                // After this translate the content origin is (0,0), so the shapes below measure
                // size as view size minus padding.
                canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat())
                when {
                    roundType == RoundType.ROUND.ordinal -> {
                        val b = drawable2Bitmap(drawable)
                        // A new bitmap and shader are made on every draw, taking the current
                        // drawable and matrix.
                        roundImageViewPaint.shader = BitmapShader(b!!, Shader.TileMode.CLAMP,
                                Shader.TileMode.CLAMP)
                        backgroundPaint?.run {
                            canvas.drawRoundRect(RectF(0f, 0f,
                                    (width - paddingLeft - paddingRight).toFloat(), (height - paddingTop - paddingBottom).toFloat()),
                                    radius.toFloat(), radius.toFloat(), this)
                        }

                        // A stroke is centred on its path, so insetting by half the width keeps
                        // the border inside the view; integer division makes a width of 5 an inset
                        // of 2.
                        val halfBorderWidth = borderWidth / 2
                        // The image uses the same inset rectangle as the border, so the stroke
                        // covers the image's edge.
                        canvas.drawRoundRect(RectF(halfBorderWidth.toFloat(), halfBorderWidth.toFloat(),
                                (width - paddingLeft - paddingRight - halfBorderWidth).toFloat(),
                                (height - paddingTop - paddingBottom - halfBorderWidth).toFloat()),
                                radius.toFloat(), radius.toFloat(), roundImageViewPaint)
                        borderPaint?.run {
                            canvas.drawRoundRect(RectF(halfBorderWidth.toFloat(), halfBorderWidth.toFloat(),
                                    (width - paddingLeft - paddingRight - halfBorderWidth).toFloat(),
                                    (height - paddingTop - paddingBottom - halfBorderWidth).toFloat()),
                                    radius.toFloat(), radius.toFloat(), this)
                        }
                    }
                    roundType == RoundType.CIRCLE.ordinal -> {
                        val b = drawable2Bitmap(drawable)
                        roundImageViewPaint.shader = BitmapShader(b!!, Shader.TileMode.CLAMP,
                                Shader.TileMode.CLAMP)
                        backgroundPaint?.run {
                            // Centre and radius come from half the padded size with integer
                            // division, e.g. a padded width of 101 gives a centre x and radius of
                            // 50.
                            canvas.drawCircle(((width - paddingLeft - paddingRight) / 2).toFloat(),
                                    ((height - paddingTop - paddingBottom) / 2).toFloat(),
                                    ((width - paddingLeft - paddingRight) / 2).toFloat(), this)
                        }
                        canvas.drawCircle(((width - paddingLeft - paddingRight) / 2).toFloat(),
                                ((height - paddingTop - paddingBottom) / 2).toFloat(),
                                ((width - paddingLeft - paddingRight) / 2).toFloat(), roundImageViewPaint)
                        borderPaint?.run {
                            val halfBorderWidth = borderWidth / 2
                            // The radius shrinks by half the stroke so the border ring stays
                            // within the image circle.
                            canvas.drawCircle(((width - paddingLeft - paddingRight) / 2).toFloat(),
                                    ((height - paddingTop - paddingBottom) / 2).toFloat(),
                                    ((width - paddingLeft - paddingRight) / 2).toFloat() - halfBorderWidth, this)
                        }
                    }
                    else -> {
                        // Any other round type draws the drawable the way a plain ImageView would,
                        // through its image matrix.
                        if (imageMatrix != null) {
                            canvas.concat(imageMatrix)
                        }
                        draw(canvas)
                    }
                }
                canvas.restoreToCount(saveCount)
            }
        }
    }
}
