package com.telmedor.money.pay.tracker.view

import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.telmedor.compose.GustoScaffoldViewModel
import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalytics
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.ExpandedOnboardingRoute
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.OdpOnboardingType
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel

/**
 * Adds the Expanded Onboarding destinations (the four steps and the web view) to this graph.
 */
fun NavGraphBuilder.earnedWageAccessNavGraph(
    onStart: (() -> Unit)?,
    viewModel: EarnedWageAccessOnboardingViewModel,
    odpOnboardingType: OdpOnboardingType,
    onOnboardingDismissed: () -> Unit,
    scaffoldViewModel: GustoScaffoldViewModel,
    navController: NavHostController,
    onDone: () -> Unit,
    earnedWageAccessAnalytics: EarnedWageAccessAnalytics,
    modifier: Modifier
) {
    // Step1 and Step4 share this one tag, so their output carries the same label.
    val tag = "ExpandedOnboardingNavGraph"

    // Every destination shares one viewModel instance, so state set in an early step is still
    // there in later steps. Each destination is keyed by its route class.
    composable<ExpandedOnboardingRoute.Step1> {
        Step1Content(
            onStart = onStart,
            viewModel = viewModel,
            odpOnboardingType = odpOnboardingType,
            onOnboardingDismissed = onOnboardingDismissed,
            scaffoldViewModel = scaffoldViewModel,
            navController = navController,
            onDone = onDone,
            tag = tag,
            earnedWageAccessAnalytics = earnedWageAccessAnalytics,
            modifier = modifier
        )
    }

    // Step2 and Step3 get no tag or scaffoldViewModel. Step3 also gets no viewModel.
    composable<ExpandedOnboardingRoute.Step2> {
        Step2Content(
            viewModel = viewModel,
            navController = navController,
            onDone = onDone,
            earnedWageAccessAnalytics = earnedWageAccessAnalytics,
            modifier = modifier
        )
    }

    composable<ExpandedOnboardingRoute.Step3> {
        Step3Content(
            navController = navController,
            onDone = onDone,
            earnedWageAccessAnalytics = earnedWageAccessAnalytics,
            modifier = modifier
        )
    }

    // Step4 gets the same odpOnboardingType as Step1, so both steps act on one onboarding type.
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

    // WebView is the only destination here that reads its route arguments, so only it needs the
    // backStackEntry.
    composable<ExpandedOnboardingRoute.WebView> { backStackEntry ->
        WebViewContent(
            backStackEntry = backStackEntry,
            navController = navController,
            onDone = onDone
        )
    }
}
