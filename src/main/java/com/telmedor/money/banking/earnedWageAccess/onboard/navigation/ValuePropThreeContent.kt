/*
 * Shows value-prop screen three inside the themed expanded-onboarding route and logs a view event
 * through LaunchedOnce. The screen's trailing callback logs a tap, then navigates to Step4. Each
 * instance keeps its controller, done callback, analytics and modifier, and is invoked as a
 * composable for a navigation destination. The AnimatedContentScope and back-stack entry arguments
 * are not read.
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

class ValuePropThreeContent(
    private val navController: NavHostController,
    private val onDone: () -> Unit,
    private val analytics: EarnedWageAccessAnalytics,
    private val modifier: Modifier,
) {
    @Composable
    operator fun invoke(
        it: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        ThemedExpandedOnboardingRoute(
            navController,
            onDone,
        ) {
            LaunchedOnce {
                analytics.viewValuePropScreenThree()
            }
            ValuePropScreenThree(
                modifier,
            ) {
                // The tap is logged before navigate, so the event is sent before the destination
                // changes.
                analytics.tapMoveToValuePropFour()
                navController.navigate(ExpandedOnboardingRoute.Step4)
            }
        }
    }
}
