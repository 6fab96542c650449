/*
 * Draws one dashed line through the middle of the view: horizontally through the center row or
 * vertically through the center column. Styling comes from XML attributes at construction and is
 * kept in fields. applyLineStyling pushes those fields into one shared Paint and requests a
 * redraw. changeLineAttributes updates any subset of the fields and repeats the same push, so the
 * next onDraw uses the new values.
 */
package com.telmedor.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.telmedor.ui.R

class DashedLine @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    /**
     * Fixed at construction; selects which axis onDraw spans.
     */
    private val orientation: LineOrientation
    /**
     * Reused for every draw and reconfigured in place by applyLineStyling rather than rebuilt.
     */
    private val paint: Paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
    }
    /**
     * Dash, gap and width are in pixels; they stay 0 only until init reads the attributes.
     */
    private var dashLength = 0f
    private var gapLength = 0f
    private var lineWidth = 0f
    private var lineColor = 0

    /**
     * rawValue matches the integer stored by the dashedLineOrientation XML attribute.
     */
    private enum class LineOrientation(private val rawValue: Int) {
        HORIZONTAL(0),
        VERTICAL(1);

        companion object {
            /**
             * Any unmatched value falls back to HORIZONTAL, so a raw value of 2 draws a horizontal
             * line instead of throwing.
             */
            fun safeValueOf(rawValue: Int) = values()
                .firstOrNull { it.rawValue == rawValue }
                ?: HORIZONTAL
        }
    }

    init {
        val attributes = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.DashedLine,
            defStyleAttr,
            0,
        )

        try {
            // Defaults are raw pixel counts, not dp: with no attributes the line is 2 px wide,
            // with 4 px dashes separated by 4 px gaps.
            dashLength = attributes.getDimensionPixelSize(
                R.styleable.DashedLine_dashedLineDashLength,
                4,
            ).toFloat()
            gapLength = attributes.getDimensionPixelSize(
                R.styleable.DashedLine_dashedLineGapLength,
                4,
            ).toFloat()
            lineWidth = attributes.getDimensionPixelSize(
                R.styleable.DashedLine_dashedLineWidth,
                2,
            ).toFloat()
            lineColor = attributes.getColor(
                R.styleable.DashedLine_dashedLineColor,
                ContextCompat.getColor(context, R.color.neutral1900),
            )

            // Runs before orientation is assigned, but it reads only the dash, gap, width and
            // color fields set just above.
            applyLineStyling()

            orientation = LineOrientation.safeValueOf(
                attributes.getInt(R.styleable.DashedLine_dashedLineOrientation, 0),
            )
        } finally {
            // Recycled in finally so the TypedArray is returned even if an attribute lookup
            // throws.
            attributes.recycle()
        }
    }

    /**
     * A null argument keeps the current value, so callers can change just one property. lineColor
     * is a color resource id resolved through the context, unlike the already resolved color that
     * init stores.
     */
    fun changeLineAttributes(
        dashLength: Float? = null,
        gapLength: Float? = null,
        lineWidth: Float? = null,
        @ColorRes lineColor: Int? = null,
    ) {
        dashLength?.let { this.dashLength = it }
        gapLength?.let { this.gapLength = it }
        lineWidth?.let { this.lineWidth = it }
        lineColor?.let { this.lineColor = ContextCompat.getColor(context, it) }

        applyLineStyling()
    }

    private fun applyLineStyling() {
        paint.apply {
            strokeWidth = lineWidth
            color = lineColor
            // A new DashPathEffect is built on each call because the effect holds the dash and gap
            // values given at creation; phase 0 starts the pattern with a dash at the line's
            // start.
            pathEffect = DashPathEffect(floatArrayOf(dashLength, gapLength), 0f)
        }

        // Requests a redraw so changes made after the first draw appear.
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        when (orientation) {
            LineOrientation.HORIZONTAL -> {
                // Centers the stroke on the view's midline; a height of 10 gives y = 5, so a 2 px
                // stroke covers rows 4 to 6.
                val y = height / 2f

                canvas.drawLine(
                    0f,
                    y,
                    width.toFloat(),
                    y,
                    paint,
                )
            }
            LineOrientation.VERTICAL -> {
                val x = width / 2f

                canvas.drawLine(
                    x,
                    0f,
                    x,
                    height.toFloat(),
                    paint,
                )
            }
        }

        super.onDraw(canvas)
    }
}
