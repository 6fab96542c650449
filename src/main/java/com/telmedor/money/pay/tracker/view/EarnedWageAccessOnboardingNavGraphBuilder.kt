/*
 * Registers five typed routes of the expanded onboarding flow on a navigation graph, mapping each
 * route class to a destination factory. When a route is composed, its factory is built from the
 * constructor dependencies and then invoked right away with the composable's animated scope and
 * back stack entry. Every step that takes the view model, nav controller, onDone callback,
 * analytics or modifier receives the same instance, so all steps work against one shared view
 * model and controller.
 */
package com.telmedor.money.pay.tracker.view

import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable

import com.telmedor.compose.GustoScaffoldViewModel
import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalytics
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.ExpandedOnboardingRoute
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.ExpandedOnboardingRouteContent
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.ExpandedOnboardingWebViewContent
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.OnboardingDetailsDestination
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.OnboardingStartDestination
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.OdpOnboardingType
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel

/**
 * EWA onboarding NavGraph builder with the Expanded flow (Step1–4 + WebView).
 */
class EarnedWageAccessOnboardingNavGraphBuilder(
    private val onStart: (() -> Unit)?,
    private val viewModel: EarnedWageAccessOnboardingViewModel,
    private val odpOnboardingType: OdpOnboardingType,
    private val onOnboardingDismissed: (() -> Boolean)?,
    private val scaffoldViewModel: GustoScaffoldViewModel,
    private val navController: NavHostController,
    private val onDone: () -> Unit,
    private val earnedWageAccessAnalytics: EarnedWageAccessAnalytics,
    private val modifier: Modifier,
): (NavGraphBuilder) -> Unit {
    /**
     * Called with the graph being built; each composable<T> call binds one route type to its
     * content lambda.
     */
    override fun invoke(navGraph: NavGraphBuilder) {
        // The trailing (this, it) passes the AnimatedContentScope receiver and the
        // NavBackStackEntry into the factory's result, and every route below follows the same
        // pattern.
        navGraph.composable<ExpandedOnboardingRoute.Step1> {
            // Null optional callbacks are replaced with defaults here: a no-op start, and a
            // dismissal handler that returns false.
            OnboardingStartDestination(
                onStart = onStart ?: {},
                viewModel = viewModel,
                odpOnboardingType = odpOnboardingType,
                onOnboardingDismissed = onOnboardingDismissed ?: { false },
                scaffoldViewModel = scaffoldViewModel,
                navController = navController,
                onDone = onDone,
                tag = "ExpandedOnboardingNavGraph",
                earnedWageAccessAnalytics = earnedWageAccessAnalytics,
                modifier = modifier,
            )(this, it)
        }
        // Step2 gets neither the start or dismissal callbacks nor the scaffold view model, only
        // the shared view model, navigation, onDone and analytics.
        navGraph.composable<ExpandedOnboardingRoute.Step2> {
            OnboardingDetailsDestination(
                viewModel = viewModel,
                navController = navController,
                onDone = onDone,
                earnedWageAccessAnalytics = earnedWageAccessAnalytics,
                modifier = modifier,
            )(this, it)
        }
        // Step3 is built without the onboarding view model, and its analytics parameter is named
        // analytics instead of earnedWageAccessAnalytics.
        navGraph.composable<ExpandedOnboardingRoute.Step3> {
            ValuePropThreeDestination(
                navController = navController,
                onDone = onDone,
                analytics = earnedWageAccessAnalytics,
                modifier = modifier,
            )(this, it)
        }
        // Step4 reuses Step1's tag string and odpOnboardingType, and is the only other step given
        // the scaffold view model.
        navGraph.composable<ExpandedOnboardingRoute.Step4> {
            ExpandedOnboardingRouteContent(
                viewModel = viewModel,
                odpOnboardingType = odpOnboardingType,
                navController = navController,
                onDone = onDone,
                scaffoldViewModel = scaffoldViewModel,
                tag = "ExpandedOnboardingNavGraph",
                analytics = earnedWageAccessAnalytics,
                modifier = modifier,
            )(this, it)
        }
        // The WebView route depends only on the nav controller and the completion callback.
        navGraph.composable<ExpandedOnboardingRoute.WebView> {
            ExpandedOnboardingWebViewContent(
                navController = navController,
                onDone = onDone,
            )(this, it)
        }
    }
}
