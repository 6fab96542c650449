/*
 * Six singleton states: loading an offering, failing to load it, idle, and an application in
 * process, succeeded or failed.
 */
package com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model

sealed interface EWAOnboardingState {
    data object LoadingOffering : EWAOnboardingState
    data object OfferingLoadFailure : EWAOnboardingState
    data object Idle : EWAOnboardingState
    data object ApplicationInProcess : EWAOnboardingState
    data object ApplicationSuccess : EWAOnboardingState
    data object ApplicationFailure : EWAOnboardingState
}
