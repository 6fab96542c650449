/*
 * Implements the insights use case by passing every call straight to the injected repository, so
 * all fetching and error handling happen there. The only choice made here is which
 * InsightPlacement each dashboard getter sends. Results, failures included, come back unchanged.
 */
package com.telmedor.money.insights.usecase

import com.telmedor.money.insights.data.EmployeeInsightsRepository
import com.telmedor.money.insights.model.BaseInsightCard
import com.telmedor.money.insights.model.InsightCardState
import com.telmedor.money.insights.model.InsightPlacement
import com.telmedor.money.insights.model.InsightsUserError
import javax.inject.Inject

/**
 * The repository comes in through constructor injection and is the class's only state.
 */
class EmployeeInsightsUseCaseImpl @Inject constructor(
    private val repo: EmployeeInsightsRepository
) : EmployeeInsightsUseCase {

    /**
     * Home insights come from a separate repository method that takes no placement and returns
     * InsightCardState items rather than BaseInsightCard.
     */
    override suspend fun getEmployeeDashboardInsights(): Result<List<InsightCardState>> {
        return repo.getHomeInsights()
    }

    override suspend fun getWalletDashboardInsights(): Result<List<BaseInsightCard>> {
        return repo.getEmployeeInsights(InsightPlacement.WALLET_DASHBOARD)
    }

    override suspend fun getTimeDashboardInsights(): Result<List<BaseInsightCard>> {
        return repo.getEmployeeInsights(InsightPlacement.TIME_DASHBOARD)
    }

    override suspend fun getPayDashboardInsights(): Result<List<BaseInsightCard>> {
        return repo.getEmployeeInsights(InsightPlacement.PAY_DASHBOARD)
    }

    override suspend fun getPaycheckInsights(): Result<List<BaseInsightCard>> {
        return repo.getEmployeeInsights(InsightPlacement.PAYCHECK_DASHBOARD)
    }

    /**
     * The id goes to the repository unchecked, and a null error list is returned as is.
     */
    override suspend fun dismissInsight(id: String): Result<List<InsightsUserError>?> {
        return repo.dismissInsight(id)
    }

    override suspend fun actOnInsight(id: String): Result<List<InsightsUserError>?> {
        return repo.actOnInsight(id)
    }

    override suspend fun refreshMarketingEligibility(): Result<Unit> {
        return repo.refreshMarketingEligibility()
    }
}
