/*
 * Assembles the dashboard screen model from domain data, the chart history and the selected
 * period. buildDashboardUI hands the contribution and portfolio cards to their toUI mappers and
 * builds the balance chart state itself. That state is Unavailable when no history is loaded,
 * Empty when the account has nothing to show, and Populated otherwise, with one formatted point
 * per history entry.
 */
package com.telmedor.retirement.model

import com.telmedor.compose.foundations.StringData
import com.telmedor.foundation.util.extensions.currencyUSDString
import com.telmedor.retirement.R
import com.telmedor.retirement.domain.model.BalanceHistoryPoint
import com.telmedor.retirement.domain.model.Period
import com.telmedor.retirement.domain.model.RetirementBalance
import com.telmedor.retirement.domain.model.RetirementBalanceHistory
import com.telmedor.retirement.domain.model.RetirementDashboardData
import com.telmedor.retirement.view.model.ChartPoint
import com.telmedor.retirement.view.model.RetirementBalanceHistoryUI
import com.telmedor.retirement.view.model.RetirementDashboardUI
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Fixed to Locale.US so the month abbreviations in point labels do not follow the device language.
 */
private val CHART_DATE_FORMATTER: DateTimeFormatter = DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.US)

internal fun buildDashboardUI(
    dashboard: RetirementDashboardData,
    history: RetirementBalanceHistory?,
    selectedPeriod: Period,
    availablePeriods: List<Period>,
    currentYear: Int,
    hasContributionHistory: Boolean,
): RetirementDashboardUI =
    RetirementDashboardUI(
        history = buildHistoryUI(dashboard.balance, history, hasContributionHistory),
        selectedPeriod = selectedPeriod,
        availablePeriods = availablePeriods,
        contribution = dashboard.contribution.toUI(currentYear),
        portfolio = dashboard.portfolio.toUI(),
    )

private fun buildHistoryUI(
    balance: RetirementBalance,
    history: RetirementBalanceHistory?,
    hasContributionHistory: Boolean,
): RetirementBalanceHistoryUI {
    val header = StringData.RawValue(balance.totalBalance.zeroAwareCurrency())
    // A missing history is checked before the empty case, so even a zero balance shows Unavailable
    // when history is null.
    if (history == null) return RetirementBalanceHistoryUI.Unavailable(header)
    val points = history.points

    // Zero balance with contribution activity still renders the chart.
    val trulyEmpty = balance.totalBalance == 0.0 && !hasContributionHistory
    if (trulyEmpty) return RetirementBalanceHistoryUI.Empty(header)

    // The breakdown fills the format string with the pre-tax amount first and the Roth amount
    // second.
    return RetirementBalanceHistoryUI.Populated(
        balance = header,
        breakdown = StringData.Resource(
            R.string.retirement_balance_breakdown_format,
            balance.preTax.zeroAwareCurrency(),
            balance.roth.zeroAwareCurrency(),
        ),
        points = points.map { point ->
            ChartPoint(
                label = StringData.RawValue(point.date.format(CHART_DATE_FORMATTER)),
                balance = point.balance,
                contributions = point.contributions,
                balanceFormatted = StringData.RawValue(point.balance.currencyUSDString()),
                contributionsFormatted = StringData.RawValue(point.contributions.currencyUSDString()),
            )
        },
    )
}

/**
 * True if any point has a nonzero balance or nonzero contributions; an empty list gives false.
 */
internal fun List<BalanceHistoryPoint>.hasContributionActivity(): Boolean =
    any { p -> !(p.balance == 0.0 && p.contributions == 0.0) }

/**
 * Zero is formatted through the true flag of currencyUSDString, and other values through its
 * default form.
 */
private fun Double.zeroAwareCurrency(): String =
    if (this == 0.0) currencyUSDString(true) else currencyUSDString()
