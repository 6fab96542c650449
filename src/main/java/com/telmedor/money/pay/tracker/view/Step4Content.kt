/*
 * Builds the Step 4 onboarding screen by collecting three view-model flows as lifecycle-aware
 * state, running a keyed side effect built from that state and the navigation objects, and
 * rendering content inside the themed onboarding route. The State holders themselves, not
 * snapshots of their values, are passed on, so the effect and the content read whatever value is
 * current when they run.
 */
package com.telmedor.money.pay.tracker.view

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.telmedor.android.extensions.getActivity
import com.telmedor.compose.GustoScaffoldViewModel
import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalytics
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.ThemedExpandedOnboardingRoute
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.OdpOnboardingType
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel

/**
 * The `composable<ExpandedOnboardingRoute.Step4>` content block.
 * Runs the step's effect and renders Step 4.
 */
@Composable
internal fun AnimatedContentScope.Step4Content(
    viewModel: EarnedWageAccessOnboardingViewModel,
    odpOnboardingType: OdpOnboardingType,
    navController: NavHostController,
    onDone: () -> Unit,
    scaffoldViewModel: GustoScaffoldViewModel,
    tag: String,
    earnedWageAccessAnalytics: EarnedWageAccessAnalytics,
    modifier: Modifier
) {
    val context = LocalContext.current
    val activity = context.getActivity()
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so the
    // values can stay stale while the screen is in the background.
    val earnedWageAccessOnboardingState = viewModel.earnedWageAccessOnboardingState.collectAsStateWithLifecycle()
    val offeringDetails = viewModel.offeringDetails.collectAsStateWithLifecycle()
    val clairUrl = viewModel.clairWidgetUrl.collectAsStateWithLifecycle()

    // Relaunched whenever the Clair widget URL or the onboarding state changes
    LaunchedEffect(clairUrl.value, earnedWageAccessOnboardingState.value) {
        // ApplicationSuccessEffect returns a callable that is invoked at once inside the effect
        // coroutine. A change to either key cancels the running call before a new one starts.
        ApplicationSuccessEffect(earnedWageAccessOnboardingState, clairUrl, activity, tag, navController, onDone, scaffoldViewModel, viewModel, odpOnboardingType)()
    }

    ThemedExpandedOnboardingRoute(
        navController = navController,
        onDone = onDone
    ) {
        // PayTrackerOnboardingContent returns a function, and it is applied to the receiver of the
        // route's content lambda.
        PayTrackerOnboardingContent(
            earnedWageAccessAnalytics,
            modifier,
            scaffoldViewModel,
            earnedWageAccessOnboardingState,
            offeringDetails,
            context,
            viewModel
        )(this)
    }
}
