package com.telmedor.money.pay.tracker.view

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
 * Builds the three onboarding variants as nested graphs, each keyed by an
 * EarnedWageAccessOnboardingRoute. Navigating to a variant route enters at that variant's start
 * destination.
 */
class EarnedWageAccessNavGraph(
    private val modifier: Modifier,
    private val navController: NavHostController,
    private val scaffoldViewModel: GustoScaffoldViewModel,
    private val viewModel: EarnedWageAccessOnboardingViewModel,
    private val earnedWageAccessAnalytics: EarnedWageAccessAnalytics,
    private val odpOnboardingType: OdpOnboardingType,
    private val onDone: (() -> Unit)?,
    private val onStart: (() -> Unit)?,
    private val onOnboardingDismissed: (() -> Boolean)?,
    private val spendingOnboardingViewModel: SpendingOnboardingFlowViewModel
) : (NavGraphBuilder) -> Unit {

    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        // Expanded and Condensed receive the same arguments; only their route and start
        // destination differ.
        navGraphBuilder.navigation<EarnedWageAccessOnboardingRoute.Expanded>(
            startDestination = ExpandedOnboardingRoute.Step1
        ) {
            // The graph object is built and immediately applied to the nested builder through
            // (this).
            ExpandedOnboardingNavGraph(
                earnedWageAccessAnalytics = earnedWageAccessAnalytics,
                viewModel = viewModel,
                navController = navController,
                modifier = modifier,
                scaffoldViewModel = scaffoldViewModel,
                odpOnboardingType = odpOnboardingType,
                onStart = onStart,
                onDone = onDone,
                onOnboardingDismissed = onOnboardingDismissed
            )(this)
        }
        navGraphBuilder.navigation<EarnedWageAccessOnboardingRoute.Condensed>(
            startDestination = CondensedOnboardingRoute.ValueProps
        ) {
            CondensedOnboardingNavGraph(
                earnedWageAccessAnalytics = earnedWageAccessAnalytics,
                viewModel = viewModel,
                navController = navController,
                modifier = modifier,
                scaffoldViewModel = scaffoldViewModel,
                odpOnboardingType = odpOnboardingType,
                onStart = onStart,
                onDone = onDone,
                onOnboardingDismissed = onOnboardingDismissed
            )(this)
        }
        // The start destination is given as an instance built with ValueProps' default arguments.
        navGraphBuilder.navigation<EarnedWageAccessOnboardingRoute.ExternalAccount>(
            startDestination = ODPExternalAccountOnboardingRoute.ValueProps()
        ) {
            // In this flow the dismiss CTA is hidden and no Clair entry point is passed, so
            // ValueProps gets null for it. Only this graph receives the spending onboarding view
            // model.
            ExternalAccountOnboardingNavGraph(
                earnedWageAccessViewModel = viewModel,
                spendingOnboardingViewModel = spendingOnboardingViewModel,
                navController = navController,
                modifier = modifier,
                onStart = onStart,
                onDone = onDone,
                onOnboardingDismissed = onOnboardingDismissed,
                showDismissCta = false,
                clairEntryPoint = null
            )(this)
        }
    }
}
