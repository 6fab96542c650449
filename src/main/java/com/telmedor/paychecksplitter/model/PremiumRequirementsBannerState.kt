/*
 * Models the premium requirements banner as hidden, or shown with qualifying deposit amount and
 * window strings.
 */
package com.telmedor.paychecksplitter.model

/** Premium requirements banner visibility and data. */
sealed class PremiumRequirementsBannerState {
    data object Hide : PremiumRequirementsBannerState()
    data class Show(
        val qualifyingDepositAmount: String,
        val qualifyingDepositWindow: String
    ) : PremiumRequirementsBannerState()
}
