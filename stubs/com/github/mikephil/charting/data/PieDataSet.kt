// Stand-in for the chart library's pie data set (com.github.mikephil.charting, not on Maven
// Central): the entries and how their slices and values are drawn. Colors apply to entries in
// order and repeat when there are fewer colors than entries.
package com.github.mikephil.charting.data

import android.graphics.Color
import android.graphics.Typeface
import com.github.mikephil.charting.formatter.ValueFormatter

class PieDataSet(val entries: List<PieEntry>, val label: String) {
    var colors: List<Int> = listOf(Color.rgb(140, 234, 255))
    private var valueTextColors: List<Int> = listOf(Color.BLACK)
    /** How far a highlighted slice moves out, in dp; the stand-in highlights no slice. */
    var selectionShift = 12f
    var valueTypeface: Typeface? = null
    /** In dp. */
    var valueTextSize = 17f
    var valueFormatter = ValueFormatter()

    fun setValueTextColors(colors: List<Int>) {
        valueTextColors = colors
    }

    fun getColor(index: Int): Int = colors[index % colors.size]

    fun getValueTextColor(index: Int): Int = valueTextColors[index % valueTextColors.size]
}
