package com.telmedor.money.dashboard.model

/**
 * curValue stays null for bars that show no value label.
 */
data class MoneyBarUi(
    val label: String,
    val curValue: String? = null,
    /** Bar height relative to the chart's max value, in [0f, 1f]. */
    val heightFraction: Float,
)
