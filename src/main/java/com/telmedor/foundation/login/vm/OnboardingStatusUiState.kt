package com.telmedor.foundation.login.vm

import com.telmedor.foundation.login.model.EmployeeOnboardingStatus

/**
 * Represents the UI state for onboarding status operations.
 */
sealed interface OnboardingStatusUiState {
    /**
     * Initial state when no operation is being performed.
     */
    data object Idle : OnboardingStatusUiState

    /**
     * State when an onboarding status request is in progress.
     */
    data object Loading : OnboardingStatusUiState

    /**
     * State when the onboarding status request has been successful.
     *
     * @property status The current onboarding status of the employee
     */
    data class Success(val status: EmployeeOnboardingStatus) : OnboardingStatusUiState

    /**
     * State when the onboarding status request has failed.
     *
     * @property throwable The error that occurred during the request
     */
    data class Error(val throwable: Throwable) : OnboardingStatusUiState
}
