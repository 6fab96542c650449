/*
 * Turns a domain retirement portfolio into display data: an allocation summary whose two
 * percentages add up to 100, a name that is either a resource string or the raw name, the all-time
 * performance as a two-decimal string, and a trend. The formatted value and the trend use the same
 * flat threshold, so they agree.
 */
package com.telmedor.retirement.model

import com.telmedor.compose.foundations.StringData
import com.telmedor.retirement.R
import com.telmedor.retirement.domain.model.RetirementPortfolio
import com.telmedor.retirement.view.model.PerformanceTrend
import com.telmedor.retirement.view.model.RetirementPortfolioUI
import java.util.Locale
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Applies to the performance after it is scaled by 100.
 */
private const val FLAT_THRESHOLD = 0.005

fun RetirementPortfolio.toUI(): RetirementPortfolioUI {
    // For example, stocksAllocation 0.604 becomes 60.4 and rounds to 60.
    val stocksPercent = (stocksAllocation * 100).roundToInt()
    // Bonds is the remainder of stocks, not its own rounded value, so 0.604/0.396 gives 60/40.
    // When both allocations are zero, both percentages are 0.
    val bondsPercent = if (stocksAllocation + bondsAllocation > 0) 100 - stocksPercent else 0
    val performancePct = performancePercent * 100
    return RetirementPortfolioUI(
        allocationSummary = StringData.Resource(
            R.string.retirement_portfolio_allocation_format,
            stocksPercent,
            bondsPercent,
        ),
        portfolioName = if (isCustom) {
            StringData.Resource(R.string.retirement_portfolio_name_custom)
        } else {
            StringData.RawValue(name)
        },
        performanceValue = StringData.Resource(
            R.string.retirement_portfolio_performance_all_time_format,
            String.format(Locale.US, "%.2f", if (abs(performancePct) < FLAT_THRESHOLD) 0.0 else performancePct),
        ),
        performanceTrend = performancePct.toTrend(),
    )
}

/**
 * For example, 0.004 gives FLAT, 0.006 gives UP and -0.006 gives DOWN.
 */
private fun Double.toTrend(): PerformanceTrend = when {
    abs(this) < FLAT_THRESHOLD -> PerformanceTrend.FLAT
    this > 0                   -> PerformanceTrend.UP
    else                       -> PerformanceTrend.DOWN
}
