/*
 * Registers five expanded-onboarding destinations on a NavGraphBuilder: Step1 through Step4 and a
 * WebView route, each keyed by its route type. The nav controller, onDone callback and analytics
 * captured at construction go to every destination, and the view model and modifier to all but the
 * WebView route. Steps 1, 2 and 4 take that one view model, so they work on the same onboarding
 * state. Step1 and Step4 build callable destination objects and invoke them with the composable
 * scope and back stack entry. Step2 and Step3 build destinations and call their invoke with the
 * entry inside with.
 */
package com.telmedor.money.debitCard.view.fragment

import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable

import com.telmedor.compose.GustoScaffoldViewModel
import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalytics
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.ExpandedOnboardingRoute
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.OdpOnboardingType
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel

internal class ExpandedOnboardingNavGraph(
    private val onStart: (() -> Unit)?,
    private val viewModel: EarnedWageAccessOnboardingViewModel,
    private val odpOnboardingType: OdpOnboardingType,
    private val onOnboardingDismissed: (() -> Boolean)?,
    private val scaffoldViewModel: GustoScaffoldViewModel,
    private val navController: NavHostController,
    private val onDone: () -> Unit,
    private val earnedWageAccessAnalytics: EarnedWageAccessAnalytics,
    private val modifier: Modifier,
) : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        // Only Step1 receives onStart and onOnboardingDismissed, and the tag string passed here
        // matches Step4's.
        builder.composable<ExpandedOnboardingRoute.Step1> {
            EarnedWageAccessOnboardingDestination(
                onStart = onStart,
                viewModel = viewModel,
                odpOnboardingType = odpOnboardingType,
                onOnboardingDismissed = onOnboardingDismissed,
                scaffoldViewModel = scaffoldViewModel,
                navController = navController,
                onDone = onDone,
                tag = "ExpandedOnboardingNavGraph",
                earnedWageAccessAnalytics = earnedWageAccessAnalytics,
                modifier = modifier
            )(this, it)
        }
        // Step2 takes the onboarding view model under the parameter name onBoardingViewModel and
        // is given no scaffold view model.
        builder.composable<ExpandedOnboardingRoute.Step2> {
            with(ValuePropTwoDestination(
                onBoardingViewModel = viewModel,
                navController = navController,
                onDone = onDone,
                analytics = earnedWageAccessAnalytics,
                modifier = modifier
            )) { invoke(it) }
        }
        // Step3 is passed no view model and no scaffold view model, only navigation, onDone,
        // analytics and the modifier.
        builder.composable<ExpandedOnboardingRoute.Step3> {
            with(ValuePropThreeDestination(
                navController = navController,
                onDone = onDone,
                analytics = earnedWageAccessAnalytics,
                modifier = modifier
            )) { invoke(it) }
        }
        // Step4 gets the scaffold view model but neither onStart nor onOnboardingDismissed.
        builder.composable<ExpandedOnboardingRoute.Step4> {
            EarnedWageAccessOnboardingComposable(
                viewModel = viewModel,
                odpOnboardingType = odpOnboardingType,
                navController = navController,
                onDone = onDone,
                scaffoldViewModel = scaffoldViewModel,
                tag = "ExpandedOnboardingNavGraph",
                analytics = earnedWageAccessAnalytics,
                modifier = modifier
            )(this, it)
        }
        // The WebView route is given only the nav controller and onDone, with no analytics, view
        // model or modifier.
        builder.composable<ExpandedOnboardingRoute.WebView> {
            EarnedWageAccessWebViewComposable(navController = navController, onDone = onDone)(this, it)
        }
    }
}
