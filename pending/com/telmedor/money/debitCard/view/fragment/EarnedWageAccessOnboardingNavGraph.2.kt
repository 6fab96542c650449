package com.telmedor.money.debitCard.view.fragment

import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.navigation
import com.telmedor.compose.GustoScaffoldViewModel
import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalytics
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.CondensedOnboardingRoute
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.EarnedWageAccessOnboardingRoute
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.ExpandedOnboardingRoute
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.ODPExternalAccountOnboardingRoute
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.OdpOnboardingType
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel
import com.telmedor.money.banking.onboarding.spending.vm.SpendingOnboardingFlowViewModel

/**
 * Builds three nested graphs, each keyed by an EarnedWageAccessOnboardingRoute type. All three
 * share the same callbacks, nav controller, view model and modifier.
 */
class EarnedWageAccessOnboardingNavGraph(
    private val modifier: Modifier,
    private val navController: NavHostController,
    private val scaffoldViewModel: GustoScaffoldViewModel,
    private val viewModel: EarnedWageAccessOnboardingViewModel,
    private val earnedWageAccessAnalytics: EarnedWageAccessAnalytics,
    private val odpOnboardingType: OdpOnboardingType,
    private val onDone: () -> Unit,
    private val onStart: () -> Unit,
    private val onOnboardingDismissed: () -> Unit,
    private val spendingOnboardingViewModel: SpendingOnboardingFlowViewModel,
) : (NavGraphBuilder) -> Unit {

    override fun invoke(p1: NavGraphBuilder) {
        // Each startDestination must be a route that the sub-graph invoked inside the block
        // registers. Otherwise navigating to the parent route has no start screen.
        p1.navigation<EarnedWageAccessOnboardingRoute.Expanded>(
            startDestination = ExpandedOnboardingRoute.Step1
        ) {
            // The sub-graph object is created and immediately applied to this nested builder
            // through (this).
            ExpandedOnboardingNavGraph(
                onStart = onStart,
                viewModel = viewModel,
                odpOnboardingType = odpOnboardingType,
                onOnboardingDismissed = onOnboardingDismissed,
                scaffoldViewModel = scaffoldViewModel,
                navController = navController,
                onDone = onDone,
                analytics = earnedWageAccessAnalytics,
                modifier = modifier,
            )(this)
        }

        p1.navigation<EarnedWageAccessOnboardingRoute.Condensed>(
            startDestination = CondensedOnboardingRoute.ValueProps
        ) {

            CondensedOnboardingNavGraph(
                onStart = onStart,
                viewModel = viewModel,
                odpOnboardingType = odpOnboardingType,
                onOnboardingDismissed = onOnboardingDismissed,
                scaffoldViewModel = scaffoldViewModel,
                navController = navController,
                onDone = onDone,
                modifier = modifier,
                analytics = earnedWageAccessAnalytics,
            )(this)
        }

        // ValueProps is constructed with its default arguments here, unlike the object-style start
        // routes of the other two graphs.
        p1.navigation<EarnedWageAccessOnboardingRoute.ExternalAccount>(
            startDestination = ODPExternalAccountOnboardingRoute.ValueProps()
        ) {

            // This entry always hides the dismiss CTA and passes no ClairEntryPoint. The spending
            // view model is always non-null here, though the sub-graph also accepts null.
            OdpExternalAccountOnboardingNavGraph(
                earnedWageAccessViewModel = viewModel,
                onStart = onStart,
                navController = navController,
                onDone = onDone,
                onOnboardingDismissed = onOnboardingDismissed,
                modifier = modifier,
                showDismissCta = false,
                spendingOnboardingViewModel = spendingOnboardingViewModel,
                clairEntryPoint = null,
            )(this)
        }


    }
}
