/*
 * Registers the value-props onboarding destination on a navigation graph, written as a function
 * object so it can be passed wherever a NavGraphBuilder lambda is expected. When composed, the
 * destination runs the optional start callback once and observes the view model's onboarding
 * state, offering details and widget URL in a lifecycle-aware way. It restarts a Clair launch
 * effect whenever the URL or the state changes. The screen is drawn through the themed condensed
 * onboarding route, which receives the same state holders, so the effect and the UI read from one
 * source.
 */
package com.telmedor.money.pay.tracker.view

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.telmedor.android.extensions.getActivity
import com.telmedor.compose.GustoScaffoldViewModel
import com.telmedor.compose.runtime.LaunchedOnce
import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalytics
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.ClairLaunchEffect
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.CondensedOnboardingRoute
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.EarnedWageAccessOnboardingContent
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.OdpOnboardingType
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.ThemedCondensedOnboardingRoute
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel

/**
 * All dependencies are fixed at construction. The Boolean-returning dismissal callback is shared
 * by the launch effect, the route's close action and the content.
 */
class EarnedWageAccessOnboardingNavGraph(
    private val onStart: (() -> Unit)?,
    private val viewModel: EarnedWageAccessOnboardingViewModel,
    private val odpOnboardingType: OdpOnboardingType,
    private val onOnboardingDismissed: () -> Boolean,
    private val scaffoldViewModel: GustoScaffoldViewModel,
    private val navController: NavHostController,
    private val onDone: () -> Unit,
    private val modifier: Modifier,
    private val earnedWageAccessAnalytics: EarnedWageAccessAnalytics,
) : (NavGraphBuilder) -> Unit {
    override fun invoke(graph: NavGraphBuilder) {
        graph.composable<CondensedOnboardingRoute.ValueProps> {
            // Runs onStart once when this destination is first composed.
            LaunchedOnce(block = remember(onStart) { onStartBlock(onStart) })

            val context = LocalContext.current
            val activity = context.getActivity()
            // The State holder is kept alongside its delegated value: the delegate supplies the
            // effect keys, while the holder is passed down so consumers read the current value
            // when they run rather than a captured snapshot.
            val onboardingStateHolder =
                viewModel.earnedWageAccessOnboardingState.collectAsStateWithLifecycle()
            val onboardingState by onboardingStateHolder
            val offeringDetails = viewModel.offeringDetails.collectAsStateWithLifecycle()
            val clairWidgetUrlHolder = viewModel.clairWidgetUrl.collectAsStateWithLifecycle()
            val clairWidgetUrl by clairWidgetUrlHolder

            // The effect restarts only when the URL or the onboarding state changes. The
            // remembered block is rebuilt whenever any listed input changes, with
            // odpOnboardingType keyed by its ordinal.
            LaunchedEffect(
                key1 = clairWidgetUrl,
                key2 = onboardingState,
                block =
                    remember(
                        onboardingState,
                        clairWidgetUrl,
                        activity,
                        odpOnboardingType.ordinal,
                        onOnboardingDismissed,
                        scaffoldViewModel,
                        viewModel,
                    ) {
                        ClairLaunchEffect(
                            onboardingState = onboardingStateHolder,
                            embedUrl = clairWidgetUrlHolder,
                            activity = activity,
                            tag = "CondensedOnboardingNavGraph",
                            onOnboardingDismissed = onOnboardingDismissed,
                            scaffoldViewModel = scaffoldViewModel,
                            viewModel = viewModel,
                            odpOnboardingType = odpOnboardingType,
                        )
                    },
            )

            // The content receives the State holders rather than plain values, so it recomposes
            // from the same sources the launch effect reads.
            ThemedCondensedOnboardingRoute(
                navController = navController,
                onDone = onDone,
                isRoot = true,
                customOnClose = onOnboardingDismissed,
                screenContent = {
                    EarnedWageAccessOnboardingContent(
                        modifier = modifier,
                        scaffoldViewModel = scaffoldViewModel,
                        earnedWageAccessAnalytics = earnedWageAccessAnalytics,
                        onboardingState = onboardingStateHolder,
                        onboardingUI = offeringDetails,
                        context = context,
                        viewModel = viewModel,
                        onOnboardingDismissed = onOnboardingDismissed,
                    )
                },
            )
        }
    }
}
