/*
 * Renders the second value-prop step as a navigation destination. Invoking the instance collects
 * the view model's offering details into lifecycle-aware State and shows ValuePropScreenTwoContent
 * inside ThemedExpandedOnboardingRoute. Unlike the entry route, it passes no isRoot or
 * customOnClose and registers no back handler, so only onDone and navController reach the themed
 * route.
 */
package com.telmedor.money.pay.tracker.view

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalytics
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.ThemedExpandedOnboardingRoute
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel

/**
 * Route that shows the second value-prop screen of the onboarding.
 */
class ValuePropRouteComposable(
    private val viewModel: EarnedWageAccessOnboardingViewModel,
    private val navController: NavHostController,
    private val onDone: () -> Unit,
    private val earnedWageAccessAnalytics: EarnedWageAccessAnalytics,
    private val modifier: Modifier
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        region: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // Only offeringDetails is collected here, and the State is handed on unread, so the fee is
        // read inside the content.
        val onboardingUI = viewModel.offeringDetails.collectAsStateWithLifecycle()

        ThemedExpandedOnboardingRoute(
            navController = navController,
            onDone = onDone
        ) {
            // The content object is built anew on each recomposition and invoked at once with the
            // ColumnScope receiver of this trailing lambda.
            ValuePropScreenTwoContent(
                modifier = modifier,
                navController = navController,
                earnedWageAccessAnalytics = earnedWageAccessAnalytics,
                onboardingUI = onboardingUI
            ).invoke(this)
        }
    }
}
