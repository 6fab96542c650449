/*
 * Three non-null filing flags, filled by asTaxFilingStateUI from query results.
 */
package com.telmedor.taxtools.model

data class TaxFilingAvailability(
    val isEligibleForAprilFiling: Boolean,
    val isEligibleForTurboTax: Boolean,
    val canPromoteW2Filing: Boolean
)
