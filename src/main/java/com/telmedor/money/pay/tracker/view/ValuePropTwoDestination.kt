/*
 * Shows the second value-proposition step of the expanded onboarding flow, passing the instant
 * disbursement fee from the view model's offering details into the screen. It collects the
 * offering details as state, renders inside the themed onboarding route, and logs a view event
 * when the step appears. On next it logs a tap event and navigates to step three.
 */
package com.telmedor.money.pay.tracker.view

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.telmedor.compose.runtime.LaunchedOnce
import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalytics
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.ExpandedOnboardingRoute
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.ThemedExpandedOnboardingRoute
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model.EarnedWageAccessOfferingUIDetails
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel
import com.telmedor.money.banking.earnedWageAccess.valueProps.view.ValuePropScreenTwo

class ValuePropTwoDestination(
    private val viewModel: EarnedWageAccessOnboardingViewModel,
    private val navController: NavHostController,
    private val onDone: () -> Unit,
    private val analytics: EarnedWageAccessAnalytics,
    private val modifier: Modifier = Modifier,
) {
    @Composable
    operator fun invoke(
        animatedScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and
        // each new offering value triggers recomposition.
        val onboardingUI = viewModel.offeringDetails.collectAsStateWithLifecycle()

        ThemedExpandedOnboardingRoute(navController = navController, onDone = onDone) {
            // This block stays outside the body directly so that recompositions from new offering
            // values do not log the view again.
            LaunchedOnce {
                analytics.viewValuePropScreenTwo()
            }
            // Until offering details arrive, details is null, so the screen receives a null fee.
            // When details load, this content recomposes with the real fee.
            val details = onboardingUI.onboardingDetails()
            ValuePropScreenTwo(
                modifier = modifier,
                instantDisbursementFee = details?.instantDisbursementFee,
                onNextTapped = {
                    analytics.tapMoveToValuePropThree()
                    navController.navigate(ExpandedOnboardingRoute.Step3)
                },
            )
        }
    }

    // Offering details may not be loaded yet.
    private fun State<EarnedWageAccessOfferingUIDetails?>.onboardingDetails(): EarnedWageAccessOfferingUIDetails? {
        // Reading value inside a composable subscribes that scope to later changes of the state.
        return value
    }
}
