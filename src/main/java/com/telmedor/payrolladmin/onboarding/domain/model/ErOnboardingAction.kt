/*
 * Actions for the onboarding flow: starting, reloading, and feeding in a loaded stage result or
 * web view routes.
 */
package com.telmedor.payrolladmin.onboarding.domain.model

import com.telmedor.payrolladmin.common.WebViewConfigurations

internal sealed interface ErOnboardingAction {

    data object Start : ErOnboardingAction

    /**
     * Carries either success or failure from loading the onboarding stage.
     */
    data class UpdateOnboardingState(val result: Result<ErOnboardingStageResult>) : ErOnboardingAction

    data object ReloadOnboardingState : ErOnboardingAction

    data class UpdateRoutes(
        val routes: WebViewConfigurations?
    ) : ErOnboardingAction
}
