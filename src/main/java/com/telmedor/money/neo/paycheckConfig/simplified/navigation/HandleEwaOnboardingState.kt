/*
 * Reads the current EWA onboarding state once per call and acts only on the two final outcomes,
 * moving the flow on and resetting the onboarding view model. On success it needs an embed URL. If
 * an activity is also present, it launches the Clair web view and logs the page view. On failure
 * it goes to virtual card setup when a debit card id is known, or else to the pay distribution
 * graph, and both routes use onBackEndFlow options. Any other state does nothing.
 */
package com.telmedor.money.neo.paycheckConfig.simplified.navigation

import androidx.activity.ComponentActivity
import androidx.compose.runtime.State
import androidx.navigation.NavHostController

import com.dallenex.clairwebview.ClairOnboardingType
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model.EWAOnboardingState
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel
import com.telmedor.money.banking.earnedWageAccess.utility.ClairEntryPoint
import com.telmedor.money.banking.earnedWageAccess.utility.ClairHelper
import com.telmedor.money.banking.view.OnboardingSuccessData
import com.telmedor.money.neo.analytics.PaycheckSetupChapterAnalytics
import com.telmedor.money.neo.paycheckConfig.simplified.navigation.payDistribution.PayDistributionRoute

/**
 * Handles EWA onboarding state transitions: launches Clair on success, otherwise continues
 * to virtual card setup or [PayDistributionRoute].
 */
fun handleEwaOnboardingState(
    navController: NavHostController,
    earnedWageAccessViewModel: EarnedWageAccessOnboardingViewModel,
    ewaOnboardingState: State<EWAOnboardingState>,
    embedUrl: State<String?>,
    activity: ComponentActivity?,
    analytics: PaycheckSetupChapterAnalytics,
    onboardingSuccessData: State<OnboardingSuccessData?>,
) {
    when (ewaOnboardingState.value) {
        EWAOnboardingState.ApplicationSuccess -> {
            // With a null URL nothing happens and the reset is skipped as well, so a later call in
            // the same state can still act on it.
            embedUrl.value?.let { url ->
                activity?.let {
                    ClairHelper.launchClair(
                        activity,
                        url,
                        ClairOnboardingType.nemo,
                        ClairEntryPoint.NEMO_PERMANENT
                    )
                    analytics.viewPageClairODP()
                }
                // The reset runs even when the activity is null, so in that case the state is
                // cleared without Clair being launched.
                earnedWageAccessViewModel.reset()
            }
        }
        EWAOnboardingState.ApplicationFailure -> {
            onboardingSuccessData.value?.debitCardId?.let { debitCardId ->
                navController.navigate(PaycheckSetupRouteData.VirtualCardSetup(debitCardId = debitCardId)) {
                    onBackEndFlow(navController)
                }
            } ?: navController.navigate(PayDistributionRoute.Graph) {
                onBackEndFlow(navController)
            }
            // The reset follows whichever of the two navigations was taken.
            earnedWageAccessViewModel.reset()
        }
        else -> { /* No-op */ }
    }
}
