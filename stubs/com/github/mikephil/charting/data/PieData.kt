// Stand-in for the chart library's pie data (com.github.mikephil.charting, not on Maven Central):
// the data set a pie chart draws.
package com.github.mikephil.charting.data

class PieData(val dataSet: PieDataSet)
