/*
 * Finishes earned wage access onboarding after a successful application by launching the Clair
 * widget, then dismissing the onboarding drawer and resetting the view model. Nothing happens
 * unless the state is ApplicationSuccess and an embed URL is present.
 */
package com.telmedor.money.pay.tracker.view

import androidx.activity.ComponentActivity
import androidx.compose.runtime.State

import com.telmedor.compose.GustoScaffoldViewModel
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.OdpOnboardingType
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model.EWAOnboardingState
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel
import com.telmedor.money.banking.earnedWageAccess.utility.ClairHelper

public fun handleOnboardingSuccess(
    onboardingState: State<EWAOnboardingState>,
    embedUrl: State<String?>,
    activity: ComponentActivity?,
    tag: String,
    onOnboardingDismissed: (() -> Boolean)?,
    scaffoldViewModel: GustoScaffoldViewModel,
    viewModel: EarnedWageAccessOnboardingViewModel,
    odpOnboardingType: OdpOnboardingType
) {
    if (onboardingState.value == EWAOnboardingState.ApplicationSuccess) {
        // Without a URL, the launch and all of the cleanup are skipped, so the drawer stays open.
        // A null activity skips only the launch.
        embedUrl.value?.let { url ->
            activity?.let {
                ClairHelper.launchClair(
                    activity = it,
                    embeddedWidgetUrl = url,
                    onboardingType = odpOnboardingType.toClairOnboardingType()
                )
            }
            // The Boolean returned by the dismiss callback is ignored.
            onOnboardingDismissed?.invoke()
            scaffoldViewModel.updateBottomDrawer { it.copyDismissed() }
            viewModel.reset()
        }
    }
}
