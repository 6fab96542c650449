package com.telmedor.money.debitCard.model

/**
 * Whether the debit card can be renewed now; when not, the server's reason and suggestion for the
 * reissue screen.
 */
data class RenewalEligibility(
    val eligible: Boolean,
    val ineligibleReasonMessage: String?,
    val ineligibleReasonSuggestion: String?
)
