/*
 * Declares the suspend operations for loading insight cards, either for home or for a placement,
 * and for acting on or dismissing one; every outcome is wrapped in Result.
 */
package com.telmedor.money.insights.data

import com.telmedor.money.insights.model.BaseInsightCard
import com.telmedor.money.insights.model.InsightCardState
import com.telmedor.money.insights.model.InsightPlacement
import com.telmedor.money.insights.model.InsightsUserError

interface EmployeeInsightsRepository {

    suspend fun getHomeInsights(): Result<List<InsightCardState>>

    suspend fun getEmployeeInsights(placement: InsightPlacement): Result<List<BaseInsightCard>>

    /**
     * A successful Result may hold null or a list of user errors.
     */
    suspend fun actOnInsight(id: String): Result<List<InsightsUserError>?>

    suspend fun dismissInsight(id: String): Result<List<InsightsUserError>?>

    suspend fun refreshMarketingEligibility(): Result<Unit>
}
