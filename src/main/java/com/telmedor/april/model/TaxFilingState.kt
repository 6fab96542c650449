/*
 * Holds the tax filing facts as one immutable value, where the current filing and the latest
 * refund estimate may be null.
 */
package com.telmedor.april.model

data class TaxFilingState(
    val hasPreviousFilingSubmission: Boolean,
    val canViewAprilKnowledgeBase: Boolean,
    val filingFeeWithoutCashAccounts: Double,
    val currentTaxFiling: CurrentTaxFiling?,
    val latestRefundEstimate: RefundEstimatorOptimizerUiState?,
)
