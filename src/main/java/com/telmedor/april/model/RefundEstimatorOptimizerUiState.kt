/*
 * Holds the refund estimate data for display and works out which page opens the estimator or
 * optimizer flow. The launcher state picks the flow, and the refund estimator state picks
 * onboarding or direct entry.
 */
package com.telmedor.april.model

import com.telmedor.april.view.AprilPages
import org.joda.time.LocalDate

data class RefundEstimatorOptimizerUiState(
    val state: RefundEstimatorState,
    val year: Int?,
    val amount: Double?,
    val lastUpdated: LocalDate?,
    val estimatorOptimizerLauncherState: EstimatorOptimizerLauncherState,
    val adjustedAmount: SignW4AdjustedAmounts? = null,
) {
    /**
     * UPSELL is checked before the plain launcher match, or the onboarding pages could never be
     * returned. For example, OPTIMIZER with ESTIMATE_COMPLETE gives DIRECT_TO_OPTIMIZER. A
     * launcher state other than ESTIMATOR or OPTIMIZER gives null.
     */
    val refOptLaunchPage: AprilPages?
        get() {
            return if (estimatorOptimizerLauncherState == EstimatorOptimizerLauncherState.ESTIMATOR && state == RefundEstimatorState.UPSELL) {
                AprilPages.ONBOARDING_TO_ESTIMATION
            } else if (estimatorOptimizerLauncherState == EstimatorOptimizerLauncherState.ESTIMATOR) {
                AprilPages.DIRECT_TO_ESTIMATION
            } else if (estimatorOptimizerLauncherState === EstimatorOptimizerLauncherState.OPTIMIZER && state == RefundEstimatorState.UPSELL) {
                AprilPages.ONBOARDING_TO_OPTIMIZER
            } else if (estimatorOptimizerLauncherState === EstimatorOptimizerLauncherState.OPTIMIZER) {
                AprilPages.DIRECT_TO_OPTIMIZER
            } else {
                null
            }
        }
}
