/*
 * Declares the refund estimator and paycheck optimizer contract. None of the suspend functions
 * returns a value, so callers can only learn results by collecting the StateFlow properties.
 * Launch data is wrapped in RepoResult, the UI, upsell and W-4 data in FeatureState, and the W-4
 * sign result and the two ended flags are bare nullable values.
 */
package com.telmedor.april.usecase

import com.telmedor.android.tools.FeatureState
import com.telmedor.april.model.AprilLaunchData
import com.telmedor.april.model.RefundEstimatorOptimizerUiState
import com.telmedor.april.model.RefundEstimatorOptimizerUpsellState
import com.telmedor.april.model.SignW4Result
import com.telmedor.april.model.W4Data
import com.telmedor.foundation.model.RepoResult
import com.telmedor.recommendations.model.Recommendation

import kotlinx.coroutines.flow.StateFlow

interface RefundEstimatorOptimizerUseCase {
    val aprilLaunchData: StateFlow<RepoResult<AprilLaunchData?>>
    val refundEstimatorOptimizerUiState: StateFlow<FeatureState<RefundEstimatorOptimizerUiState?>>
    val refundEstimatorOptimizerUpsellState: StateFlow<FeatureState<RefundEstimatorOptimizerUpsellState?>>
    val w4Data: StateFlow<FeatureState<W4Data?>>
    /**
     * A bare nullable value with no FeatureState wrapper, so this flow has no loading or error
     * flag of its own.
     */
    val w4Result: StateFlow<SignW4Result?>
    /**
     * Null until a flow has ended, and again after clearEndFlow.
     */
    val estimatorEnded: StateFlow<Boolean?>
    /**
     * Typed Boolean? like estimatorEnded, so null can stand apart from both true and false.
     */
    val optimizerEnded: StateFlow<Boolean?>

    suspend fun startRefundEstimation()
    suspend fun getLatestEstimate()
    suspend fun startPaycheckOptimization()
    suspend fun endPaycheckOptimization()
    suspend fun endRefundEstimation()
    suspend fun getUpsellStatus()
    suspend fun dismissUpsellRecommendation(recommendation: Recommendation)
    suspend fun declineW4()
    suspend fun signW4(signature: String)
    suspend fun clearW4Data()
    suspend fun clearEndFlow()
    suspend fun clearUpsellStatus()
    suspend fun clearAprilStartData()
}
