package com.telmedor.retirement.view.model

import com.telmedor.compose.foundations.StringData

/** A single data point with raw values and their formatted labels. */
data class ChartPoint(
    val label: StringData,
    val balance: Double,
    val contributions: Double,
    val balanceFormatted: StringData,
    val contributionsFormatted: StringData,
)
