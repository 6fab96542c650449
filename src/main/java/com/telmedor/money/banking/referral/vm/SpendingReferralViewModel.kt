/*
 * Saves a spending referral code on the io dispatcher and looks up the user's spending onboarding
 * status as a ProductSectionType. setReferralAttribution launches its work in viewModelScope and
 * does not wait for it. The repository returns a Result, and only a failure is acted on: it is
 * logged with the error message, the feature flag state and the status the caller passed in.
 * fetchSpendingOnboardingStatus suspends on the io dispatcher and maps the use case's spending
 * status through ProductSectionType.from. The two methods share no state.
 */
package com.telmedor.money.banking.referral.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.banking.data.SpendingReferralAttributionRepository
import com.telmedor.money.banking.domain.useCase.employee.GetBankingProductOnboardingStatusUseCase
import com.telmedor.money.banking.domain.useCase.ui.accountsDashboard.ProductSectionType
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class SpendingReferralViewModel
    @Inject
    constructor(
        val spendingReferralAttributionRepository: SpendingReferralAttributionRepository,
        private val getBankingProductOnboardingStatusUseCase: GetBankingProductOnboardingStatusUseCase,
        private val dispatchers: DispatcherProvider,
    ) : ViewModel() {
        fun setReferralAttribution(
            referralCode: String,
            status: ProductSectionType?,
        ) {
            // The launch returns at once, success is never reported to the caller, and the work is
            // cancelled if the ViewModel is cleared.
            viewModelScope.launch(dispatchers.io()) {
                val result = spendingReferralAttributionRepository.setReferralAttribution(referralCode)
                // The onboarding_status entry is always the literal "onboarded", whatever status
                // was passed in. spending_status is the lowercased constant name, so a constant
                // named IN_PROGRESS would log in_progress, and a null status logs not_resolved.
                result.onFailure { error ->
                    Log.ddInfoLog(
                        "SpendingReferral",
                        "Spending Referral Event: Attribution mutation exception",
                        mapOf(
                            "exception_message" to (error.message ?: "null"),
                            "onboarding_status" to "onboarded",
                            "flag" to WalletFeatureFlags.FLAG_EE_SPENDING_REFERRALS.isActive(),
                            "spending_status" to (status?.name?.lowercase() ?: "not_resolved"),
                        ),
                    )
                }
            }
        }

        suspend fun fetchSpendingOnboardingStatus(): ProductSectionType =
            withContext(dispatchers.io()) {
                // getOrNull turns a failed use-case result into null, so ProductSectionType.from
                // decides what a missing status becomes.
                ProductSectionType.from(
                    getBankingProductOnboardingStatusUseCase().getOrNull()?.spendingOnboardingStatus,
                )
            }
    }
