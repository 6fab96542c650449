/*
 * Sealed set of onboarding screen states; only WebView carries data, pairing an onboarding stage
 * with the URL to load.
 */
package com.telmedor.payrolladmin.onboarding.vm

import com.telmedor.payrolladmin.onboarding.domain.model.ErOnboardingStage

sealed interface ErOnboardingUiState {
    data class WebView(
        val stage: ErOnboardingStage,
        val url: String,
    ) : ErOnboardingUiState

    data object Loading : ErOnboardingUiState

    data object Complete : ErOnboardingUiState

    data object Error : ErOnboardingUiState
}
