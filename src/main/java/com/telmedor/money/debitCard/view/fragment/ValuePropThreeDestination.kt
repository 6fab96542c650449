/*
 * Shows the third value-proposition step of the expanded onboarding flow inside
 * ThemedExpandedOnboardingRoute, which receives the nav controller and the done callback. The
 * composable logs a view event when the screen first appears. When the callback passed to
 * ValuePropScreenThree fires, it logs a tap and navigates to Step4.
 */
package com.telmedor.money.debitCard.view.fragment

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
    private val modifier: Modifier,
) {
    @Composable
    fun AnimatedContentScope.invoke(
        navBackStackEntry: NavBackStackEntry,
    ) {
        ThemedExpandedOnboardingRoute(
            navController = navController,
            onDone = onDone,
        ) {
            // The view event goes through LaunchedOnce instead of being called directly in the
            // composable body, where it would run on every recomposition.
            LaunchedOnce {
                analytics.viewValuePropScreenThree()
            }

            ValuePropScreenThree(
                modifier = modifier,
            ) {
                // The tap is logged before navigate is called, so the event is sent even though
                // the route then changes.
                analytics.tapMoveToValuePropFour()

                navController.navigate(
                    route = ExpandedOnboardingRoute.Step4,
                )
            }
        }
    }
}
