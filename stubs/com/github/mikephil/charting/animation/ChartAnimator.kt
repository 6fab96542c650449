// Stand-in for the chart library's animator (com.github.mikephil.charting, not on Maven
// Central). The callers start no animation, so charts are always drawn in full.
package com.github.mikephil.charting.animation

class ChartAnimator
