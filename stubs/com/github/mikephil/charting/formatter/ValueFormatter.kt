// Stand-in for the chart library's value formatter (com.github.mikephil.charting, not on Maven
// Central): turns an entry's value into the text drawn on its slice.
package com.github.mikephil.charting.formatter

open class ValueFormatter {
    open fun getFormattedValue(value: Float): String = value.toString()
}
