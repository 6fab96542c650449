/*
 * Holds two flags: whether savings and spending accounts are eligible.
 */
package com.telmedor.money.home.model.nemov2

data class CashAccountsOnboardingStatusUI(
    val isSavingsEligible: Boolean,
    val isSpendingEligible: Boolean
)
