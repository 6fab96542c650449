// Stand-in for the chart library's description settings (com.github.mikephil.charting, not on
// Maven Central). The stand-in chart draws no description; the callers turn it off.
package com.github.mikephil.charting.components

class Description {
    var isEnabled = true
}
