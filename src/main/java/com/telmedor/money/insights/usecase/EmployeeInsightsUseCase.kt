package com.telmedor.money.insights.usecase

import com.telmedor.money.insights.model.BaseInsightCard
import com.telmedor.money.insights.model.InsightCardState
import com.telmedor.money.insights.model.InsightsUserError

/**
 * Failures come back inside Result instead of being thrown. Dismiss and act can succeed and still
 * carry a list of user errors.
 */
interface EmployeeInsightsUseCase {
    /**
     * Returns the *employee dashboard* insights for the Home screen
     */
    suspend fun getEmployeeDashboardInsights(): Result<List<InsightCardState>>

    /**
     * Returns the insights for the wallet, time and pay dashboard placements
     */
    suspend fun getWalletDashboardInsights(): Result<List<BaseInsightCard>>
    /**
     * Same contract as the wallet method above, for the time dashboard placement.
     */
    suspend fun getTimeDashboardInsights(): Result<List<BaseInsightCard>>
    suspend fun getPayDashboardInsights(): Result<List<BaseInsightCard>>

    /**
     * Returns the employee insights for the paycheck dashboard placement
     */
    suspend fun getPaycheckInsights(): Result<List<BaseInsightCard>>

    /**
     * Dismisses an insight
     */
    suspend fun dismissInsight(id: String): Result<List<InsightsUserError>?>

    /**
     * Sets an insight as acted upon
     */
    suspend fun actOnInsight(id: String): Result<List<InsightsUserError>?>

    /**
     * Refreshes the marketing eligibility
     */
    suspend fun refreshMarketingEligibility(): Result<Unit>
}
