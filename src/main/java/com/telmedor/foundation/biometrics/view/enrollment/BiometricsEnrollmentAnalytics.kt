package com.telmedor.foundation.biometrics.view.enrollment

/**
 * Hooks to notify the app when significant events occur during the biometrics enrollment flow.
 *
 * @property onViewed Invoked when the enrollment UI is viewed/shown.
 * @property onEnableTapped Invoked when the user taps the "enable" action to initiate enrollment.
 * @property onSkipTapped Invoked when the user taps "skip".
 * @property onEnrollmentSucceeded Invoked when biometrics enrollment completes successfully.
 * @property onEnrollmentFailed Invoked when enrollment fails, with a [String] describing the failure.
 * @property onDontShowAgainTapped Invoked when the user taps "don't show again".
 */
data class BiometricsEnrollmentAnalytics(
    val onViewed: () -> Unit = {},
    val onEnableTapped: () -> Unit = {},
    val onSkipTapped: () -> Unit = {},
    val onEnrollmentSucceeded: () -> Unit = {},
    val onEnrollmentFailed: (String) -> Unit = {},
    val onDontShowAgainTapped: () -> Unit = {}
)
