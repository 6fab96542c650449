/*
 * A suspend effect that runs only when onboarding is in ApplicationSuccess and an embed URL is
 * set. It then launches the Clair widget, calls the dismissal callback, closes the bottom drawer
 * and resets the onboarding view model. Both states are read when the effect is invoked, so it
 * sees their current values.
 */
package com.telmedor.money.banking.earnedWageAccess.onboard.navigation

import androidx.activity.ComponentActivity
import androidx.compose.runtime.State

import com.telmedor.compose.GustoScaffoldViewModel
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model.EWAOnboardingState
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel
import com.telmedor.money.banking.earnedWageAccess.utility.ClairHelper

import kotlinx.coroutines.CoroutineScope

class ClairLaunchEffect(
    private val onboardingState: State<EWAOnboardingState>,
    private val embedUrl: State<String?>,
    private val activity: ComponentActivity?,
    private val tag: String,
    private val onOnboardingDismissed: (() -> Boolean)?,
    private val scaffoldViewModel: GustoScaffoldViewModel,
    private val viewModel: EarnedWageAccessOnboardingViewModel,
    private val odpOnboardingType: OdpOnboardingType,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (onboardingState.value != EWAOnboardingState.ApplicationSuccess) return

        // A null URL returns before any cleanup, so the drawer and view model are left unchanged.
        val embedUrl = embedUrl.value ?: return

        // With no activity, the launch is skipped but dismissal and reset still run.
        if (activity != null) {
            ClairHelper.launchClair(
                activity = activity,
                embeddedWidgetUrl = embedUrl,
                onboardingType = odpOnboardingType.toClairOnboardingType(),
            )
        }

        onOnboardingDismissed?.invoke()

        // Reset the scaffold drawer
        scaffoldViewModel.updateBottomDrawer(DismissGustoBottomDrawer)
        viewModel.reset()
    }
}
