/*
 * Shows the third value-proposition step of the expanded onboarding flow inside the themed
 * onboarding route. It logs a view event when the step appears, and on next it logs a tap event
 * and navigates to step four. Navigation, completion callback, analytics and modifier arrive
 * through the constructor, so the composable invoke needs only what the navigation graph passes
 * in.
 */
package com.telmedor.money.pay.tracker.view

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.telmedor.compose.runtime.LaunchedOnce
import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalytics
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.ExpandedOnboardingRoute
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.ThemedExpandedOnboardingRoute
import com.telmedor.money.banking.earnedWageAccess.valueProps.view.ValuePropScreenThree

class ValuePropThreeDestination(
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
        ThemedExpandedOnboardingRoute(navController = navController, onDone = onDone) {
            // The view event runs inside LaunchedOnce rather than directly in the composable body,
            // where it would repeat on every recomposition.
            LaunchedOnce {
                analytics.viewValuePropScreenThree()
            }

            // On next, the tap event is logged before navigate, so it is recorded before this
            // screen leaves the back stack.
            ValuePropScreenThree(
                modifier = modifier,
                onNextTapped = {
                    analytics.tapMoveToValuePropFour()
                    navController.navigate(ExpandedOnboardingRoute.Step4)
                },
            )
        }
    }
}
