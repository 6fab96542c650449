package com.telmedor.payrolladmin.onboarding.vm

/**
 * One-off events the employer onboarding view model sends to its screen: open a URL in a sheet,
 * open it outside the app, or log the admin out.
 */
sealed interface ErOnboardingEvent {
    data class ShowSheet(val url: String) : ErOnboardingEvent

    data class OpenExternal(val url: String) : ErOnboardingEvent

    data object ForceLogout : ErOnboardingEvent
}
