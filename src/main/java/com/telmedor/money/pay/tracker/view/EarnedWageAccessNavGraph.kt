/*
 * Registers the earned wage access onboarding flows in a navigation graph.
 * EarnedWageAccessNavGraph is handed a NavGraphBuilder and adds three nested graphs, keyed by the
 * Expanded, Condensed and ExternalAccount route types. Each nested graph is filled by its own
 * builder object, which is created and immediately applied to that graph's builder. All three
 * share the view model, controller, modifier and callbacks held by the class. The extension
 * function separately registers each expanded step as a composable, passing the shared
 * dependencies and one log tag into the destinations.
 */
package com.telmedor.money.pay.tracker.view

import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import com.telmedor.compose.GustoScaffoldViewModel
import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalytics
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.CondensedOnboardingRoute
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.ExpandedOnboardingNavGraph
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.OnboardingStartDestination
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.EarnedWageAccessOnboardingRoute
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.ExpandedOnboardingRoute
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.ODPExternalAccountOnboardingRoute
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.OdpOnboardingType
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel
import com.telmedor.money.banking.onboarding.spending.vm.SpendingOnboardingFlowViewModel

/**
 * Implemented as a function value so it can be passed wherever a graph-building lambda is
 * expected. Nullable callbacks are kept as given and defaulted per flow in invoke.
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

    /**
     * Each nested graph is entered through its route type and begins at the start destination
     * given here, so navigating to the route lands on that screen.
     */
    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        navGraphBuilder.navigation<EarnedWageAccessOnboardingRoute.Expanded>(
            startDestination = ExpandedOnboardingRoute.Step1
        ) {
            // The expanded and condensed flows get a no-op for a missing onDone and a dismissal
            // callback returning false when none is given, so their builders receive non-null
            // functions.
            ExpandedOnboardingNavGraph(
                earnedWageAccessAnalytics = earnedWageAccessAnalytics,
                viewModel = viewModel,
                navController = navController,
                modifier = modifier,
                scaffoldViewModel = scaffoldViewModel,
                odpOnboardingType = odpOnboardingType,
                onStart = onStart ?: {},
                onDone = onDone ?: {},
                onOnboardingDismissed = onOnboardingDismissed ?: { false }
            )(this)
        }
        navGraphBuilder.navigation<EarnedWageAccessOnboardingRoute.Condensed>(
            startDestination = CondensedOnboardingRoute.ValueProps
        ) {
            // Unlike the expanded flow, onStart is passed through possibly null, so this builder
            // must accept a missing start callback.
            EarnedWageAccessOnboardingNavGraph(
                earnedWageAccessAnalytics = earnedWageAccessAnalytics,
                viewModel = viewModel,
                navController = navController,
                modifier = modifier,
                scaffoldViewModel = scaffoldViewModel,
                odpOnboardingType = odpOnboardingType,
                onStart = onStart,
                onDone = onDone ?: {},
                onOnboardingDismissed = onOnboardingDismissed ?: { false }
            )(this)
        }
        navGraphBuilder.navigation<EarnedWageAccessOnboardingRoute.ExternalAccount>(
            startDestination = ODPExternalAccountOnboardingRoute.ValueProps()
        ) {
            // The external-account flow receives all callbacks unchanged, hides the dismiss call
            // to action and has no Clair entry point here. Its builder applies its own defaults.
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

/**
 * Adds the Expanded Onboarding destinations (the four steps and the web view) to this graph.
 */
fun NavGraphBuilder.earnedWageAccessNavGraph(
    onStart: (() -> Unit)?,
    viewModel: EarnedWageAccessOnboardingViewModel,
    odpOnboardingType: OdpOnboardingType,
    onOnboardingDismissed: () -> Boolean,
    scaffoldViewModel: GustoScaffoldViewModel,
    navController: NavHostController,
    onDone: () -> Unit,
    earnedWageAccessAnalytics: EarnedWageAccessAnalytics,
    modifier: Modifier
) {
    // The first and fourth steps both receive this one tag string.
    val tag = "ExpandedOnboardingNavGraph"

    // The first step is the only one given onStart, defaulted to a no-op, and the dismissal
    // callback.
    composable<ExpandedOnboardingRoute.Step1> {
        OnboardingStartDestination(
            onStart = onStart ?: {},
            viewModel = viewModel,
            odpOnboardingType = odpOnboardingType,
            onOnboardingDismissed = onOnboardingDismissed,
            scaffoldViewModel = scaffoldViewModel,
            navController = navController,
            onDone = onDone,
            tag = tag,
            earnedWageAccessAnalytics = earnedWageAccessAnalytics,
            modifier = modifier
        )(this, it)
    }

    composable<ExpandedOnboardingRoute.Step2> {
        ValuePropTwoDestination(
            viewModel = viewModel,
            navController = navController,
            onDone = onDone,
            analytics = earnedWageAccessAnalytics,
            modifier = modifier
        )(this, it)
    }

    // Step three is given no view model, unlike steps one, two and four.
    composable<ExpandedOnboardingRoute.Step3> {
        ValuePropThreeDestination(
            navController = navController,
            onDone = onDone,
            analytics = earnedWageAccessAnalytics,
            modifier = modifier
        )(this, it)
    }

    // Step4Content is called directly as a composable, rather than built and applied to the scope
    // and entry like the earlier steps.
    composable<ExpandedOnboardingRoute.Step4> {
        Step4Content(
            viewModel = viewModel,
            odpOnboardingType = odpOnboardingType,
            navController = navController,
            onDone = onDone,
            scaffoldViewModel = scaffoldViewModel,
            tag = tag,
            earnedWageAccessAnalytics = earnedWageAccessAnalytics,
            modifier = modifier
        )
    }

    // The web view destination receives its back stack entry, which carries the route's arguments.
    composable<ExpandedOnboardingRoute.WebView> { backStackEntry ->
        WebViewContent(
            backStackEntry = backStackEntry,
            navController = navController,
            onDone = onDone
        )
    }
}
