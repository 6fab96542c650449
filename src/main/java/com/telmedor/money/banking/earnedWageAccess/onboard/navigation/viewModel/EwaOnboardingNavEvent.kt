/*
 * Onboarding navigation outcomes: either launch the given URL and dismiss, or go to the failure
 * screen.
 */
package com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel

sealed interface EwaOnboardingNavEvent {
    data class LaunchClairAndDismiss(val url: String) : EwaOnboardingNavEvent
    data object NavigateToFailure : EwaOnboardingNavEvent
}
