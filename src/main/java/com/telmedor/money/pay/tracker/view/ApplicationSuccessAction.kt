/*
 * Handles a successful onboarding application. If the observed onboarding state is
 * ApplicationSuccess and an embed URL is present, it opens the embedded widget through
 * ClairHelper. It then calls the dismissal callback, dismisses the bottom drawer and resets the
 * onboarding view model.
 */
package com.telmedor.money.pay.tracker.view

import androidx.activity.ComponentActivity
import androidx.compose.runtime.State
import com.telmedor.compose.GustoScaffoldViewModel
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.OdpOnboardingType
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model.EWAOnboardingState
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel
import com.telmedor.money.banking.earnedWageAccess.utility.ClairHelper

internal suspend fun handleApplicationSuccess(
    state: State<EWAOnboardingState?>,
    embedUrlProvider: State<String?>,
    activity: ComponentActivity?,
    tag: String,
    onOnboardingDismissed: (() -> Boolean)?,
    scaffoldViewModel: GustoScaffoldViewModel,
    viewModel: EarnedWageAccessOnboardingViewModel,
    odpOnboardingType: OdpOnboardingType
) {
    if (state.value == EWAOnboardingState.ApplicationSuccess) {
        val embedUrl = embedUrlProvider.value
        if (embedUrl != null) {
            // A null activity only skips opening the widget. The dismissal callback, drawer update
            // and reset still run once a URL exists.
            if (activity != null) {
                ClairHelper.launchClair(
                    activity = activity,
                    embeddedWidgetUrl = embedUrl,
                    onboardingType = odpOnboardingType.toClairOnboardingType()
                )
            }
            onOnboardingDismissed?.invoke()
            scaffoldViewModel.updateBottomDrawer(DismissDrawerUpdate)
            viewModel.reset()
        }
    }
}
