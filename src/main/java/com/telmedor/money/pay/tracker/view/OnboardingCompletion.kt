/*
 * Reads the onboarding state and embed URL holders at call time. Only when both allow does it run
 * the finishing steps in a fixed order: Clair launch, dismissal callback, drawer dismissal, then
 * view model reset.
 */
package com.telmedor.money.pay.tracker.view

import androidx.activity.ComponentActivity
import androidx.compose.runtime.State
import com.telmedor.compose.GustoScaffoldViewModel
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.OdpOnboardingType
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model.EWAOnboardingState
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel
import com.telmedor.money.banking.earnedWageAccess.utility.ClairHelper

// Once the application succeeds and an embed URL is known, opens Clair and closes the onboarding drawer.
internal fun onboardingCompletion(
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
        // A null URL skips every step, including the reset, so the view model is left as it is.
        embedUrl.value?.let { embedUrl ->
            activity?.let { activity ->
                ClairHelper.launchClair(
                    activity,
                    embedUrl,
                    odpOnboardingType.toClairOnboardingType()
                )
            }

            // This runs whether or not an activity was present, and its Boolean result is ignored.
            onOnboardingDismissed?.invoke()

            scaffoldViewModel.updateBottomDrawer(DismissDrawerUpdate)

            // The reset comes last, after the URL has already been read and passed to Clair.
            viewModel.reset()
        }
    }
}
