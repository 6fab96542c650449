package com.telmedor.retirement.domain.model

import java.time.LocalDate

/**
 * Vars for the assets chart query: how many [dataPoints] to request and the
 * [startDate] of the window, which may be `null`.
 */
data class AssetsChartQueryVars(
    val dataPoints: Int,
    val startDate: LocalDate?,
)
