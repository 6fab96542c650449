/*
 * Navigation destination for the third value proposition screen, in the shape of a Compose
 * navigation content lambda. It wraps the screen in the themed onboarding route, logs the screen
 * view through LaunchedOnce, and on the next tap logs that tap and moves to Step4.
 */
package com.telmedor.money.banking.earnedWageAccess.onboard.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.telmedor.compose.runtime.LaunchedOnce
import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalytics
import com.telmedor.money.banking.earnedWageAccess.valueProps.view.ValuePropScreenThree

internal class ValuePropThreeDestination(
    private val navController: NavHostController,
    private val onDone: () -> Unit,
    private val analytics: EarnedWageAccessAnalytics,
    private val modifier: Modifier,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        ThemedExpandedOnboardingRoute(
            navController = navController,
            onDone = onDone,
        ) {
            LaunchedOnce {
                analytics.viewValuePropScreenThree()
            }
            // Logs the tap before navigating, then pushes Step4 onto the back stack, so Back
            // returns to this screen.
            ValuePropScreenThree(
                onNextTapped = {
                    analytics.tapMoveToValuePropFour()
                    navController.navigate(ExpandedOnboardingRoute.Step4)
                },
                modifier = modifier,
            )
        }
    }
}
