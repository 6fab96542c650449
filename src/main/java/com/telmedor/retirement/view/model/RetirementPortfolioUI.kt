/*
 * Holds the four display-ready values for a portfolio card: two text fields, a formatted
 * performance figure and its trend direction.
 */
package com.telmedor.retirement.view.model

import com.telmedor.compose.foundations.StringData

data class RetirementPortfolioUI(
    val allocationSummary: StringData,
    val portfolioName: StringData,
    val performanceValue: StringData,
    val performanceTrend: PerformanceTrend,
)
