/*
 * Effect that hands off to Clair and tears down the onboarding drawer, but only when the
 * onboarding state is ApplicationSuccess and an embed URL is present. Both State values are read
 * at invoke time, so the outcome depends on their values when it runs.
 */
package com.telmedor.money.debitCard.view.fragment

import androidx.activity.ComponentActivity
import androidx.compose.runtime.State

import com.telmedor.compose.GustoScaffoldViewModel
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.OdpOnboardingType
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model.EWAOnboardingState
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel
import com.telmedor.money.banking.earnedWageAccess.utility.ClairHelper

private class OnboardingCompletionEffect(
    private val onboardingState: State<EWAOnboardingState>,
    private val embedUrl: State<String?>,
    private val activity: ComponentActivity?,
    private val tag: String,
    private val onOnboardingDismissed: (() -> Boolean)?,
    private val scaffoldViewModel: GustoScaffoldViewModel,
    private val viewModel: EarnedWageAccessOnboardingViewModel,
    private val odpOnboardingType: OdpOnboardingType,
) : () -> Unit {
    // Once the application succeeded, opens Clair, closes the drawer and resets onboarding.
    override fun invoke() {
        if (onboardingState.value == EWAOnboardingState.ApplicationSuccess) {
            val url = embedUrl.value
            // With a null URL the whole block is skipped: the drawer stays open and the view model
            // is not reset.
            if (url != null) {
                // A null activity skips only the Clair launch. Dismissal, the drawer update and
                // the reset still run.
                if (activity != null) {
                    ClairHelper.launchClair(activity, url, odpOnboardingType.toClairOnboardingType())
                }
                // The Boolean returned by onOnboardingDismissed is ignored.
                onOnboardingDismissed?.invoke()
                scaffoldViewModel.updateBottomDrawer(DismissBottomDrawerUpdate)
                viewModel.reset()
            }
        }
    }
}
