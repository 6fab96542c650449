/*
 * Represents the time tracking onboarding screen's state: initial, loading, success, or an error
 * holding the throwable that caused it.
 */
package com.telmedor.money.timetracking.onboarding.model

sealed class TimeTrackingOnboardingUIState {

    object Initial : TimeTrackingOnboardingUIState()
    object Loading : TimeTrackingOnboardingUIState()
    object OnboardingSuccess : TimeTrackingOnboardingUIState()
    data class Error(val throwable: Throwable) : TimeTrackingOnboardingUIState()
}
