/*
 * Renders the second value-prop step of the expanded onboarding flow. It reads offering details
 * from the shared onboarding view model and logs a screen view. When the screen's trailing
 * callback fires, it logs the tap and navigates the given controller to Step3.
 */
package com.telmedor.money.banking.earnedWageAccess.onboard.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.telmedor.compose.runtime.LaunchedOnce
import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalytics
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel
import com.telmedor.money.banking.earnedWageAccess.valueProps.view.ValuePropScreenTwo

/**
 * Composable destination of the expanded onboarding flow.
 * Shows [ValuePropScreenTwo] with the instant disbursement fee and moves on to
 * [ExpandedOnboardingRoute.Step3].
 */
internal class OnboardingDetailsDestination(
    private val viewModel: EarnedWageAccessOnboardingViewModel,
    private val navController: NavHostController,
    private val onDone: () -> Unit,
    private val earnedWageAccessAnalytics: EarnedWageAccessAnalytics,
    private val modifier: Modifier,
) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry,
    ) {
        // This is a delegated read of the offering-details state, collected only while the
        // lifecycle is at least started. Reading it here recomposes this destination whenever the
        // details change.
        val offeringDetails by viewModel.offeringDetails.collectAsStateWithLifecycle()

        ThemedExpandedOnboardingRoute(navController, onDone) {
            LaunchedOnce {
                earnedWageAccessAnalytics.viewValuePropScreenTwo()
            }
            // The fee argument is null whenever offeringDetails is null, so ValuePropScreenTwo
            // receives null until the view model emits details.
            ValuePropScreenTwo(
                modifier = modifier,
                offeringDetails?.instantDisbursementFee,
            ) {
                // The tap event is logged before navigate, so it is sent while this destination is
                // still the current one.
                earnedWageAccessAnalytics.tapMoveToValuePropThree()
                navController.navigate(ExpandedOnboardingRoute.Step3)
            }
        }
    }
}
