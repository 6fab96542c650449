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
     * The last point's current balance, 132,183.05, equals the total text. The breakdown also sums
     * to it: 132,183.05 pre-tax plus 0 Roth.
     */
    val history = RetirementBalanceHistoryUI.Populated(
        totalBalanceText = StringData.RawValue("$132,183.05"),
        balanceBreakdownText = StringData.RawValue("Pre-tax $132,183.05 · Roth $0"),
        history = listOf(
            ChartPoint(
                monthLabel = StringData.RawValue("Feb 1, 2026"),
                currentBalance = 101500.00,
                priorBalance = 97000.00,
                currentBalanceLabel = StringData.RawValue("$101,500.00"),
                priorBalanceLabel = StringData.RawValue("$97,000.00")
            ),
            ChartPoint(
                monthLabel = StringData.RawValue("Mar 1, 2026"),
                currentBalance = 108400.00,
                priorBalance = 104500.00,
                currentBalanceLabel = StringData.RawValue("$108,400.00"),
                priorBalanceLabel = StringData.RawValue("$104,500.00")
            ),
            ChartPoint(
                monthLabel = StringData.RawValue("Apr 1, 2026"),
                currentBalance = 115900.00,
                priorBalance = 112000.00,
                currentBalanceLabel = StringData.RawValue("$115,900.00"),
                priorBalanceLabel = StringData.RawValue("$112,000.00")
            ),
            ChartPoint(
                monthLabel = StringData.RawValue("May 1, 2026"),
                currentBalance = 124300.00,
                priorBalance = 119500.00,
                currentBalanceLabel = StringData.RawValue("$124,300.00"),
                priorBalanceLabel = StringData.RawValue("$119,500.00")
            ),
            ChartPoint(
                monthLabel = StringData.RawValue("Jun 1, 2026"),
                currentBalance = 132183.05,
                priorBalance = 124500.00,
                currentBalanceLabel = StringData.RawValue("$132,183.05"),
                priorBalanceLabel = StringData.RawValue("$124,500.00")
            )
        )
    )

    /**
     * Both progress fractions use the yearly limit of 24,500 from the success state: 6,400 /
     * 24,500 ≈ 0.26 and 14,100 / 24,500 ≈ 0.58. The amount and match texts repeat the monthly
     * figures 384.60 and 73.85.
     */
    val contribution = RetirementContributionUI(
        contributionAmountText = StringData.RawValue("$384.60"),
        contributionCadenceText = StringData.Resource(R.string.retirement_contribution_cadence_pay_period),
        employerMatchText = StringData.Resource(
            R.string.retirement_contribution_employer_match,
            arrayOf<Any>("$73.85")
        ),
        matchTag = MatchTag.FULL_MATCH,
        yearText = StringData.RawValue("2026"),
        employeeYearProgress = 0.26f,
        employerYearProgress = 0.58f,
        employeeContributedYearToDate = StringData.RawValue("$6,400"),
        employerContributedYearToDate = StringData.RawValue("$14,100")
    )

    /**
     * Allocation and return are the domain fractions scaled to percentages. 0.79 and 0.21 become
     * 79 and 21, and 0.8769 becomes "87.69", passed as format arguments.
     */
    val portfolio = RetirementPortfolioUI(
        allocationSummary = StringData.Resource(R.string.retirement_portfolio_allocation_format, arrayOf<Any>(79, 21)),
        portfolioName = StringData.Resource(R.string.retirement_portfolio_name_custom),
        performanceValue = StringData.Resource(R.string.retirement_portfolio_performance_all_time_format, arrayOf<Any>("87.69")),
        performanceTrend = PerformanceTrend.UP
    )

    /**
     * Every period is offered, with ALL_TIME preselected.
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
     * numbers whichever copy it reads. startDate is left null.
     */
    val successState = RetirementDashboardUiState.Success(
        data = dashboardUI,
        dashboard = RetirementDashboardData(
            balance = RetirementBalance(
                totalValue = 132183.05,
                preTaxBalance = 132183.05,
                rothBalance = 0.00
            ),
            contribution = RetirementContribution(
                monthlyEmployeeContribution = 384.60,
                monthlyEmployerContribution = 73.85,
                yearlyEmployerMatchLimit = 24500.00,
                yearlyEmployeeContribution = 6400.00,
                yearlyEmployerContribution = 14100.00,
                matchEngagement = ContributionEngagement.MAXIMIZING_MATCH
            ),
            portfolio = RetirementPortfolio(
                equityAllocation = 0.79,
                fixedAllocation = 0.21,
                isCustomized = true,
                portfolioName = "Custom portfolio",
                totalReturn = 0.8769
            ),
            startDate = null
        )
    )
}
