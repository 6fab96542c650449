/*
 * Pie chart view that installs SafePieChartRenderer when it is built, so the library's default
 * renderer never draws it.
 */
package com.telmedor.money.pay.paystubs.view.piechart

import android.content.Context
import android.util.AttributeSet
import com.github.mikephil.charting.charts.PieChart

class SafePieChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : PieChart(context, attrs, defStyle) {
    init {
        renderer = SafePieChartRenderer(this, animator, viewPortHandler)
    }
}
