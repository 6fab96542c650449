/*
 * Shows the second value-proposition step, passing the instant disbursement fee from the
 * onboarding view model's offer details to the screen. The view event and the next-tap behaviour
 * are both delegated to named helpers built from the same analytics and, for the tap, the nav
 * controller.
 */
package com.telmedor.money.debitCard.view.fragment

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.telmedor.compose.runtime.LaunchedOnce
import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalytics
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.ThemedExpandedOnboardingRoute
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel
import com.telmedor.money.banking.earnedWageAccess.valueProps.view.ValuePropScreenTwo

class ValuePropTwoDestination(
    private val onBoardingViewModel: EarnedWageAccessOnboardingViewModel,
    private val navController: NavHostController,
    private val onDone: () -> Unit,
    private val analytics: EarnedWageAccessAnalytics,
    private val modifier: Modifier,
) {
    @Composable
    fun AnimatedContentScope.invoke(
        navBackStackEntry: NavBackStackEntry,
    ) {
        // Collecting with lifecycle awareness pauses collection while the lifecycle is below the
        // started state, and recomposes this block whenever a new offer value arrives.
        val offer = onBoardingViewModel.offeringDetails.collectAsStateWithLifecycle()

        ThemedExpandedOnboardingRoute(
            navController = navController,
            onDone = onDone,
        ) {
            // The effect runs inside LaunchedOnce, not directly in the composable body, where it
            // would fire again on every recomposition.
            LaunchedOnce { EarnedWageAccessValuePropScreenTwoEffect(analytics) }

            ValuePropScreenTwo(
                modifier = modifier,
                instantDisbursementFee = offer.value?.instantDisbursementFee,
                onNextTapped = EarnedWageAccessMoveToValuePropThree(analytics, navController),
            )
        }
    }
}
