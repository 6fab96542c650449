package com.telmedor.money.pay.paystubs.view.piechart

import android.graphics.Canvas
import android.util.Log
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.renderer.PieChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * Draws like [PieChartRenderer], but a step that fails (say, on a data set handed an empty color
 * list) is skipped for that frame and logged, so the chart cannot crash the screen it sits on.
 */
internal class SafePieChartRenderer(
    chart: PieChart,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler,
) : PieChartRenderer(chart, animator, viewPortHandler) {
    override fun drawData(c: Canvas) = safely("slices") { super.drawData(c) }

    override fun drawValues(c: Canvas) = safely("values") { super.drawValues(c) }

    override fun drawCenterText(c: Canvas) = safely("center text") { super.drawCenterText(c) }

    private inline fun safely(step: String, draw: () -> Unit) {
        try {
            draw()
        } catch (e: RuntimeException) {
            Log.w(TAG, "Skipped drawing the pie chart's $step", e)
        }
    }

    private companion object {
        const val TAG = "SafePieChartRenderer"
    }
}
