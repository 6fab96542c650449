package com.telmedor.retirement.view.components

import kotlin.math.roundToInt

/**
 * Map a horizontal drag [x] (px) to the index of the nearest of [pointCount] points
 * spaced evenly across a chart [width] (px) - i.e. around `labels[i]` at
 * `(x / width) * (n - 1)`. Clamped to `0..n - 1`; returns 0 for a degenerate
 * (`pointCount <= 1`) or non-positive-width chart.
 */
internal fun nearestChartIndex(x: Float, width: Float, pointCount: Int): Int {
    // With a single point, last would be 0 and the spacing below would divide by zero.
    if (pointCount <= 1 || width <= 0f) return 0

    val last = pointCount - 1
    // Example: width 300, 4 points gives spacing 100, so x = 160 maps to 1.6, which rounds to
    // index 2.
    return (x / (width / last)).roundToInt().coerceIn(0, last)
}
