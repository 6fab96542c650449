// Stand-in for the chart library's pie entry (com.github.mikephil.charting, not on Maven
// Central): one slice's value and optional label.
package com.github.mikephil.charting.data

class PieEntry(val value: Float, val label: String? = null)
