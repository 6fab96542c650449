/*
 * Represents the geofencing onboarding screen's state: initial, loading, success, or an error
 * holding the throwable that caused it.
 */
package com.telmedor.money.timetracking.onboarding.model

sealed class GeofencingOnboardingUIState {
    object Initial : GeofencingOnboardingUIState()
    object Loading : GeofencingOnboardingUIState()
    object OnboardingSuccess : GeofencingOnboardingUIState()
    data class Error(val throwable: Throwable) : GeofencingOnboardingUIState()
}
