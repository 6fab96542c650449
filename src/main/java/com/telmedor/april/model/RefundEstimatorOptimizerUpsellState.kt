/*
 * Picks one upsell from two optional recommendations and pairs it with its upsell type and the
 * page to open. Refund estimation takes priority over pay optimization. A nested data class
 * carries the chosen result.
 */
package com.telmedor.april.model

import com.telmedor.april.view.AprilPages
import com.telmedor.april.view.AprilPayDashUpsell
import com.telmedor.recommendations.model.Recommendation

data class RefundEstimatorOptimizerUpsellState(
    val refundEstimationUpsell: Recommendation?,
    val payOptimizationUpsell: Recommendation?
) {

    /**
     * When a refund estimation upsell exists, uiState is ignored. With only the pay optimization
     * upsell, the page is ONBOARDING_TO_OPTIMIZER just when uiState has state UPSELL. Otherwise,
     * including the default null uiState, it is DIRECT_TO_OPTIMIZER. Returns null when neither
     * recommendation is set.
     */
    fun getUpsellInfo(uiState: RefundEstimatorOptimizerUiState? = null): AprilUpsellInfo? {
        return if (refundEstimationUpsell != null) {
            AprilUpsellInfo(
                recommendation = refundEstimationUpsell,
                upsellType = AprilPayDashUpsell.REFUND_ESTIMATION,
                onboardingAprilPage = AprilPages.ONBOARDING_TO_ESTIMATION
            )
        } else if (payOptimizationUpsell != null) {
            if (uiState?.state == RefundEstimatorState.UPSELL) {
                AprilUpsellInfo(
                    recommendation = payOptimizationUpsell,
                    upsellType = AprilPayDashUpsell.PAYCHECK_OPTIMIZATION,
                    onboardingAprilPage = AprilPages.ONBOARDING_TO_OPTIMIZER
                )
            } else {
                AprilUpsellInfo(
                    recommendation = payOptimizationUpsell,
                    upsellType = AprilPayDashUpsell.PAYCHECK_OPTIMIZATION,
                    onboardingAprilPage = AprilPages.DIRECT_TO_OPTIMIZER
                )
            }
        } else {
            null
        }
    }

    /**
     * All fields are non-null, so an instance exists only when a recommendation was chosen.
     */
    data class AprilUpsellInfo(
        val recommendation: Recommendation,
        val upsellType: AprilPayDashUpsell,
        val onboardingAprilPage: AprilPages
    )
}
