// Stand-in for the chart library's view-port handler (com.github.mikephil.charting, not on Maven
// Central): the area of the view that a chart draws in.
package com.github.mikephil.charting.utils

import android.graphics.RectF

class ViewPortHandler {
    val contentRect = RectF()

    fun setChartDimens(width: Float, height: Float) {
        contentRect.set(0f, 0f, width, height)
    }
}
