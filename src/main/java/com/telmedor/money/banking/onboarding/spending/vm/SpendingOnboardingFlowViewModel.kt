/*
 * Declares the state a spending onboarding flow exposes: nullable confirmed address, occupation,
 * phone and card-arrival values, plus post-onboarding details and overall state observed as
 * StateFlows. The apply and fetch methods return Unit, so callers read their outcome through the
 * matching properties.
 */
package com.telmedor.money.banking.onboarding.spending.vm

import com.telmedor.money.banking.domain.entities.ExpectedDebitCardArrival
import com.telmedor.money.banking.domain.entities.OccupationCategory
import com.telmedor.money.banking.domain.entities.onboarding.BankingBridgeAddress
import com.telmedor.money.banking.onboarding.spending.model.PostSpendingOnboardingAccountDetails
import kotlinx.coroutines.flow.StateFlow

interface SpendingOnboardingFlowViewModel {
    val confirmedMailingAddress: BankingBridgeAddress?
    fun applyConfirmedMailingAddress(address: BankingBridgeAddress)

    val confirmedOccupationCategory: OccupationCategory?
    val confirmedPhoneNumber: String?
    fun applyConfirmedUserDetails(
        occupation: OccupationCategory,
        phone: String,
    )

    /**
     * Nullable, so observers must handle the period before details are available.
     */
    val postOnboardingDetails: StateFlow<PostSpendingOnboardingAccountDetails?>
    fun fetchPostOnboardingDetails()

    val state: StateFlow<SpendingOnboardingFlowViewModelState>

    val estimatedCardArrival: ExpectedDebitCardArrival?
    fun fetchEstimatedCardArrival()
}
