// Stand-in for the chart library's pie renderer (com.github.mikephil.charting, not on Maven
// Central): draws a PieChart's slices, values and center text on Android's Canvas. Slices start at
// the top and run clockwise, each sweeping its share of the entries' total.
package com.github.mikephil.charting.renderer

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.utils.ViewPortHandler
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

open class PieChartRenderer(
    protected val chart: PieChart,
    protected val animator: ChartAnimator,
    protected val viewPortHandler: ViewPortHandler,
) {
    private val slicePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val valuePaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val oval = RectF()

    private val outerRadius get() = min(viewPortHandler.contentRect.width(), viewPortHandler.contentRect.height()) / 2f
    private val innerRadius get() = outerRadius * chart.holeRadius.coerceIn(0f, 100f) / 100f

    /** Start angle and sweep of each entry's slice, in degrees. */
    private fun sliceAngles(values: List<Float>): List<Pair<Float, Float>> {
        val total = values.sumOf { abs(it).toDouble() }.toFloat()
        if (total <= 0f) return emptyList()
        var start = 270f
        return values.map { value ->
            val sweep = 360f * abs(value) / total
            (start to sweep).also { start += sweep }
        }
    }

    open fun drawData(c: Canvas) {
        val dataSet = chart.data?.dataSet ?: return
        val rect = viewPortHandler.contentRect
        // A stroke as wide as the ring, drawn along its middle, leaves the hole see-through.
        val ringWidth = outerRadius - innerRadius
        val middle = innerRadius + ringWidth / 2f
        oval.set(rect.centerX() - middle, rect.centerY() - middle, rect.centerX() + middle, rect.centerY() + middle)
        slicePaint.strokeWidth = ringWidth
        sliceAngles(dataSet.entries.map { it.value }).forEachIndexed { i, (start, sweep) ->
            slicePaint.color = dataSet.getColor(i)
            c.drawArc(oval, start, sweep, false, slicePaint)
        }
    }

    open fun drawValues(c: Canvas) {
        val dataSet = chart.data?.dataSet ?: return
        val rect = viewPortHandler.contentRect
        val middle = (outerRadius + innerRadius) / 2f
        valuePaint.typeface = dataSet.valueTypeface
        valuePaint.textSize = dataSet.valueTextSize * chart.resources.displayMetrics.density
        val lineHeight = valuePaint.fontSpacing
        sliceAngles(dataSet.entries.map { it.value }).forEachIndexed { i, (start, sweep) ->
            val entry = dataSet.entries[i]
            val angle = Math.toRadians((start + sweep / 2f).toDouble())
            val x = rect.centerX() + middle * cos(angle).toFloat()
            val y = rect.centerY() + middle * sin(angle).toFloat()
            valuePaint.color = dataSet.getValueTextColor(i)
            val text = dataSet.valueFormatter.getFormattedValue(entry.value)
            if (text.isNotEmpty()) c.drawText(text, x, y, valuePaint)
            if (chart.isDrawEntryLabelsEnabled && !entry.label.isNullOrEmpty()) {
                c.drawText(entry.label, x, y + lineHeight, valuePaint)
            }
        }
    }

    open fun drawCenterText(c: Canvas) {
        val text = chart.centerText ?: return
        val rect = viewPortHandler.contentRect
        // The text wraps inside the square that fits in the hole, or in the pie when there is none.
        val width = ((if (innerRadius > 0f) innerRadius else outerRadius) * 1.4f).toInt()
        val layout =
            StaticLayout.Builder.obtain(text, 0, text.length, chart.centerTextPaint, width)
                .setAlignment(Layout.Alignment.ALIGN_CENTER)
                .build()
        c.save()
        c.translate(rect.centerX() - width / 2f, rect.centerY() - layout.height / 2f)
        layout.draw(c)
        c.restore()
    }
}
