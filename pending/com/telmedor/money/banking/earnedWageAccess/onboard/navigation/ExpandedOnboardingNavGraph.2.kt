package com.telmedor.money.banking.earnedWageAccess.onboard.navigation

import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.toRoute

import com.telmedor.compose.GustoScaffoldViewModel
import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalytics
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel

/**
 * Nav graph for expanded onboarding.
 *
 * Registers one destination per [ExpandedOnboardingRoute].
 */
internal class ExpandedOnboardingNavGraph(
    private val onStart: () -> Unit,
    private val viewModel: EarnedWageAccessOnboardingViewModel,
    private val odpOnboardingType: OdpOnboardingType,
    private val onOnboardingDismissed: () -> Boolean,
    private val scaffoldViewModel: GustoScaffoldViewModel,
    private val navController: NavHostController,
    private val onDone: () -> Unit,
    private val earnedWageAccessAnalytics: EarnedWageAccessAnalytics,
    private val modifier: Modifier,
) : (NavGraphBuilder) -> Unit {

    /**
     * Lets the whole graph be passed anywhere a NavGraphBuilder lambda is expected. Every
     * destination gets the same view models, callbacks and modifier, so all steps share one
     * EarnedWageAccessOnboardingViewModel instance.
     */
    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        // Step1 and Step4 log under this one tag, so their output reads as one flow.
        val logTag = "ExpandedOnboardingNavGraph"

        // The route comes from the serializable type. Navigating to a route type not registered
        // here fails at runtime.
        navGraphBuilder.composable<ExpandedOnboardingRoute.Step1> {
            Step1Content(
                onStart = onStart,
                viewModel = viewModel,
                odpOnboardingType = odpOnboardingType,
                onOnboardingDismissed = onOnboardingDismissed,
                scaffoldViewModel = scaffoldViewModel,
                navController = navController,
                onDone = onDone,
                logTag = logTag,
                earnedWageAccessAnalytics = earnedWageAccessAnalytics,
                modifier = modifier,
            )
        }

        navGraphBuilder.composable<ExpandedOnboardingRoute.Step2> {
            Step2Content(
                viewModel = viewModel,
                navController = navController,
                onDone = onDone,
                earnedWageAccessAnalytics = earnedWageAccessAnalytics,
                modifier = modifier,
            )
        }

        navGraphBuilder.composable<ExpandedOnboardingRoute.Step3> {
            Step3Content(
                navController = navController,
                onDone = onDone,
                earnedWageAccessAnalytics = earnedWageAccessAnalytics,
                modifier = modifier,
            )
        }

        navGraphBuilder.composable<ExpandedOnboardingRoute.Step4> {
            Step4Content(
                viewModel = viewModel,
                odpOnboardingType = odpOnboardingType,
                navController = navController,
                onDone = onDone,
                scaffoldViewModel = scaffoldViewModel,
                logTag = logTag,
                earnedWageAccessAnalytics = earnedWageAccessAnalytics,
                modifier = modifier,
            )
        }

        // toRoute() rebuilds the WebView route, including its url, from the entry's arguments.
        // Only this destination carries an argument.
        navGraphBuilder.composable<ExpandedOnboardingRoute.WebView> { entry ->
            WebViewContent(
                webViewRoute = entry.toRoute(),
                navController = navController,
                onDone = onDone,
            )
        }
    }
}
