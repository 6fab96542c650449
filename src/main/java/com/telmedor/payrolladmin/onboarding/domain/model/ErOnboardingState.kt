/*
 * States of the onboarding flow, running from initial through loading to a presented stage,
 * completion or a load error.
 */
package com.telmedor.payrolladmin.onboarding.domain.model

import com.telmedor.payrolladmin.common.WebViewConfigurations

internal sealed interface ErOnboardingState {

    /**
     * Only the presented and load-error states are reloadable; the initial, loading, complete and
     * determined states are not.
     */
    val canReload: Boolean
        get() = this is OnboardingPresented || this is OnboardingLoadingError

    data object Initial : ErOnboardingState

    data object LoadingOnboardingState : ErOnboardingState

    data object OnboardingLoadingError : ErOnboardingState

    data class OnboardingPresented(
        val stage: ErOnboardingStage,
        val routes: WebViewConfigurations?
    ) : ErOnboardingState

    data object OnboardingComplete : ErOnboardingState

    data class OnboardingStageDetermined(val stage: ErOnboardingStage) : ErOnboardingState
}
