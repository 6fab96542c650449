/*
 * The stages of the disclosures load. Idle covers both the time before the load and the time after
 * it succeeds.
 */
package com.telmedor.money.banking.onboarding.spending.vm

sealed interface SpendingOnboardingFlowViewModelState {
    data object Idle : SpendingOnboardingFlowViewModelState
    data object LoadingProgramDetails : SpendingOnboardingFlowViewModelState
    data object ProgramDetailsLoadError : SpendingOnboardingFlowViewModelState
}
