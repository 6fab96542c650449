/*
 * Pairs an optional refund UI state with optional W4 data.
 */
package com.telmedor.april.model

data class PaycheckOptimizationResult(
    val refundEstimatorOptimizerUiState: RefundEstimatorOptimizerUiState?,
    val w4Data: W4Data?,
)
