// Stand-in for the chart library's PieChart view (com.github.mikephil.charting, not on Maven
// Central). It draws the data it is handed as a ring of slices (a full pie when the hole radius is
// 0) with each slice's formatted value and the center text, through its renderer in onDraw.
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Typeface
import android.text.TextPaint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.renderer.PieChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler

open class PieChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : View(context, attrs, defStyle) {
    val animator = ChartAnimator()
    val viewPortHandler = ViewPortHandler()
    val legend = Legend()
    val description = Description()
    var renderer = PieChartRenderer(this, animator, viewPortHandler)

    /** Radius of the hole, in percent of the chart's radius. */
    var holeRadius = 50f
        set(value) {
            field = value
            invalidate()
        }
    var data: PieData? = null
        set(value) {
            field = value
            invalidate()
        }
    var centerText: CharSequence? = null
        set(value) {
            field = value
            invalidate()
        }
    val centerTextPaint =
        TextPaint(TextPaint.ANTI_ALIAS_FLAG).apply { textSize = 12f * resources.displayMetrics.density }
    var isDrawEntryLabelsEnabled = true
        private set
    private var touchEnabled = true

    fun setTouchEnabled(enabled: Boolean) {
        touchEnabled = enabled
    }

    fun setDrawEntryLabels(enabled: Boolean) {
        isDrawEntryLabelsEnabled = enabled
    }

    fun setCenterTextColor(color: Int) {
        centerTextPaint.color = color
    }

    fun setCenterTextTypeface(typeface: Typeface?) {
        centerTextPaint.typeface = typeface
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewPortHandler.setChartDimens(w.toFloat(), h.toFloat())
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        renderer.drawData(canvas)
        renderer.drawValues(canvas)
        renderer.drawCenterText(canvas)
    }

    /** With touch off, touches pass through to the views behind the chart. */
    override fun onTouchEvent(event: MotionEvent): Boolean = touchEnabled && super.onTouchEvent(event)
}
