// Stand-in for the chart library's legend settings (com.github.mikephil.charting, not on Maven
// Central). The stand-in chart draws no legend; the callers turn it off.
package com.github.mikephil.charting.components

class Legend {
    var isEnabled = true
}
