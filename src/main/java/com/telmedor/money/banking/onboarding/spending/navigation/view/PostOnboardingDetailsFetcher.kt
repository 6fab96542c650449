/*
 * Wraps the ViewModel's fetchPostOnboardingDetails as a no-argument callback, so a caller can
 * trigger it without holding the ViewModel.
 */
package com.telmedor.money.banking.onboarding.spending.navigation.view

import com.telmedor.money.banking.onboarding.spending.vm.SpendingOnboardingFlowViewModel

/**
 * Fetches post-onboarding details from the ViewModel.
 */
internal class PostOnboardingDetailsFetcher(
    private val onboardingViewModel: SpendingOnboardingFlowViewModel,
) : () -> Unit {

    override fun invoke() {
        onboardingViewModel.fetchPostOnboardingDetails()
    }
}
