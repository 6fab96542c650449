/*
 * Reacts to a successful onboarding application by checking the current onboarding state and embed
 * URL, passing the URL to ClairHelper when an activity is available, then dismissing the drawer
 * and resetting the view model. Both states are read when invoke runs, so a call made before
 * either value is ready does nothing.
 */
package com.telmedor.money.pay.tracker.view

import androidx.activity.ComponentActivity
import androidx.compose.runtime.State

import com.telmedor.compose.GustoScaffoldViewModel
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.OdpOnboardingType
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model.EWAOnboardingState
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel
import com.telmedor.money.banking.earnedWageAccess.utility.ClairHelper

import kotlinx.coroutines.CoroutineScope

/**
 * Handles ApplicationSuccess state by launching Clair and closing the onboarding modal.
 */
internal class OnboardingSuccessEffect(
    private val onboardingState: State<EWAOnboardingState>,
    private val embedUrl: State<String?>,
    private val activity: ComponentActivity?,
    private val tag: String,
    private val onOnboardingDismissed: (() -> Boolean)?,
    private val scaffoldViewModel: GustoScaffoldViewModel,
    private val viewModel: EarnedWageAccessOnboardingViewModel,
    private val odpOnboardingType: OdpOnboardingType
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Any state other than ApplicationSuccess ends the call with no side effects.
        if (onboardingState.value != EWAOnboardingState.ApplicationSuccess) return
        // A null embed URL also returns early, leaving the drawer and the view model untouched.
        val url = embedUrl.value ?: return

        // A missing activity only skips the launch and logs an error, and the dismissal and reset
        // below still run.
        if (activity != null) {
            ClairHelper.launchClair(activity, url, odpOnboardingType.toClairOnboardingType())
        } else {
            Log.e(tag = tag, message = "Cannot launch Clair - activity is null")
        }

        // Close the drawer after a successful application
        onOnboardingDismissed?.invoke()
        // Runs after the optional callback, whose Boolean result is ignored, and the view model
        // reset comes last.
        scaffoldViewModel.updateBottomDrawer(DismissDrawer)
        viewModel.reset()
    }
}
