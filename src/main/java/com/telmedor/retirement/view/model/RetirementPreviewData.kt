/*
 * Fixed sample values for previewing the retirement dashboard, with no loading or formatting at
 * run time. The history, contribution and portfolio card models are built first and then combined
 * into dashboardUI. successState wraps that UI model together with matching domain data. Kotlin
 * initializes an object's properties in declaration order, so each card value must stay declared
 * above the properties that read it. If dashboardUI or successState moved above the values they
 * reference, those values would be null when read during initialization.
 */
package com.telmedor.retirement.view.model

import com.telmedor.compose.foundations.StringData
import com.telmedor.retirement.R
import com.telmedor.retirement.domain.model.ContributionEngagement
import com.telmedor.retirement.domain.model.Period
import com.telmedor.retirement.domain.model.RetirementBalance
import com.telmedor.retirement.domain.model.RetirementContribution
import com.telmedor.retirement.domain.model.RetirementDashboardData
import com.telmedor.retirement.domain.model.RetirementPortfolio
import com.telmedor.retirement.vm.RetirementDashboardUiState

/**
 * UI-layer preview fixtures for the retirement dashboard.
 */
object RetirementPreviewData {

    /**
     * The five chart points run month by month in ascending order. The last point's balance of
     * 132,183.05 equals the headline balance. Each point keeps its raw doubles and its formatted
     * strings in step by hand, so changing one without the other would make the chart and its
     * labels disagree. For example, the gap between balance and contributions on the last point is
     * 132,183.05 − 124,500 = 7,683.05.
     */
    val history = RetirementBalanceHistoryUI.Populated(
        balance = StringData.RawValue("$132,183.05"),
        breakdown = StringData.RawValue("Pre-tax $132,183.05 · Roth $0"),
        points = listOf(
            ChartPoint(
                label = StringData.RawValue("Feb 1, 2026"),
                balance = 101500.00,
                contributions = 97000.00,
                balanceFormatted = StringData.RawValue("$101,500.00"),
                contributionsFormatted = StringData.RawValue("$97,000.00")
            ),
            ChartPoint(
                label = StringData.RawValue("Mar 1, 2026"),
                balance = 108400.00,
                contributions = 104500.00,
                balanceFormatted = StringData.RawValue("$108,400.00"),
                contributionsFormatted = StringData.RawValue("$104,500.00")
            ),
            ChartPoint(
                label = StringData.RawValue("Apr 1, 2026"),
                balance = 115900.00,
                contributions = 112000.00,
                balanceFormatted = StringData.RawValue("$115,900.00"),
                contributionsFormatted = StringData.RawValue("$112,000.00")
            ),
            ChartPoint(
                label = StringData.RawValue("May 1, 2026"),
                balance = 124300.00,
                contributions = 119500.00,
                balanceFormatted = StringData.RawValue("$124,300.00"),
                contributionsFormatted = StringData.RawValue("$119,500.00")
            ),
            ChartPoint(
                label = StringData.RawValue("Jun 1, 2026"),
                balance = 132183.05,
                contributions = 124500.00,
                balanceFormatted = StringData.RawValue("$132,183.05"),
                contributionsFormatted = StringData.RawValue("$124,500.00")
            )
        )
    )

    /**
     * The progress fractions match the domain figures divided by the 24,500 annual limit. The
     * year-to-date fraction is 6,400 / 24,500 ≈ 0.261, shown as 0.26. The projected fraction is
     * 14,100 / 24,500 ≈ 0.576, shown as 0.58. The employer amount of 73.85 is also used as the
     * match string resource's format argument.
     */
    val contribution = RetirementContributionUI(
        perPayPeriodAmount = StringData.RawValue("$384.60"),
        cadenceLabel = StringData.Resource(R.string.retirement_contribution_cadence_pay_period),
        employerContribution = StringData.Resource(
            R.string.retirement_contribution_employer_match,
            arrayOf<Any>("$73.85")
        ),
        matchTag = MatchTag.FULL_MATCH,
        year = StringData.RawValue("2026"),
        ytdProgressFraction = 0.26f,
        projectedProgressFraction = 0.58f,
        ytdAmount = StringData.RawValue("$6,400"),
        projectedAmount = StringData.RawValue("$14,100")
    )

    /**
     * The format arguments come from the domain portfolio. The allocations 0.79 and 0.21 become
     * the whole percents 79 and 21. The performance of 0.8769 becomes the string "87.69", which is
     * passed to the all-time performance format.
     */
    val portfolio = RetirementPortfolioUI(
        allocationSummary = StringData.Resource(R.string.retirement_portfolio_allocation_format, arrayOf<Any>(79, 21)),
        portfolioName = StringData.Resource(R.string.retirement_portfolio_name_custom),
        performanceValue = StringData.Resource(R.string.retirement_portfolio_performance_all_time_format, arrayOf<Any>("87.69")),
        performanceTrend = PerformanceTrend.UP
    )

    /**
     * availablePeriods lists every Period constant in declaration order. ALL_TIME is preselected.
     */
    val dashboardUI = RetirementDashboardUI(
        history = history,
        selectedPeriod = Period.ALL_TIME,
        availablePeriods = Period.entries,
        contribution = contribution,
        portfolio = portfolio
    )

    /**
     * The domain figures below agree with the UI fixtures above, so a preview shows the same
     * numbers whichever copy it reads. accountOpenedDate is left null.
     */
    val successState = RetirementDashboardUiState.Success(
        data = dashboardUI,
        dashboard = RetirementDashboardData(
            balance = RetirementBalance(
                totalBalance = 132183.05,
                preTax = 132183.05,
                roth = 0.00
            ),
            contribution = RetirementContribution(
                employeePerPayPeriod = 384.60,
                employerPerPayPeriod = 73.85,
                annualLimit = 24500.00,
                ytdTotal = 6400.00,
                projectedTotal = 14100.00,
                engagement = ContributionEngagement.MAXIMIZING_MATCH
            ),
            portfolio = RetirementPortfolio(
                stocksAllocation = 0.79,
                bondsAllocation = 0.21,
                isCustom = true,
                name = "Custom portfolio",
                performancePercent = 0.8769
            ),
            accountOpenedDate = null
        )
    )
}
