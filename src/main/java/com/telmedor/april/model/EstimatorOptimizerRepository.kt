/*
 * Declares suspend operations for refund estimation and paycheck optimization. Start calls return
 * launch data and end calls return the resulting state. The W4 calls act on one optimization,
 * identified by its UUID string.
 */
package com.telmedor.april.model

import com.telmedor.foundation.model.RepoResource
import com.telmedor.foundation.model.RepoResult
import com.telmedor.recommendations.model.Recommendation

interface EstimatorOptimizerRepository {

    /**
     * This is the only member that returns RepoResult instead of RepoResource.
     */
    suspend fun startRefundEstimationMutation(): RepoResult<AprilLaunchData>
    suspend fun endRefundEstimationMutation(): RepoResource<RefundEstimatorOptimizerUiState>

    suspend fun startPaycheckOptimizationMutation(): RepoResource<AprilLaunchData>
    suspend fun endPaycheckOptimizationMutation(): RepoResource<PaycheckOptimizationResult>

    suspend fun startPaycheckOptimizationV2Mutation(): RepoResource<AprilLaunchData>
    suspend fun endPaycheckOptimizationV2Mutation(): RepoResource<PaycheckOptimizationResult>

    suspend fun declineW4(paycheckOptimizationUuid: String): RepoResource<Boolean>

    suspend fun signW4(
        paycheckOptimizationUuid: String,
        w4Signature: String,
    ): RepoResource<SignW4AdjustedAmounts>

    suspend fun getEstimationStatus(): RepoResource<RefundEstimatorOptimizerUiState>
    suspend fun dismissUpsellRecommendation(recommendation: Recommendation): RepoResource<Boolean>
    /**
     * Returns upsell state, while dismissUpsellRecommendation acts on a single Recommendation.
     */
    suspend fun getUpsellRecommendations(): RepoResource<RefundEstimatorOptimizerUpsellState>
}
