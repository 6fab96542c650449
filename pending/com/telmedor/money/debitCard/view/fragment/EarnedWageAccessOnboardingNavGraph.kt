package com.telmedor.money.debitCard.view.fragment

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.telmedor.android.extensions.activity
import com.telmedor.compose.GustoScaffoldViewModel
import com.telmedor.compose.runtime.LaunchedOnce
import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalytics
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.CondensedOnboardingRoute
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.OdpOnboardingType
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.ThemedCondensedOnboardingRoute
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel
import com.telmedor.money.banking.earnedWageAccess.valueProps.view.UnifiedValuePropsScreen

/**
 * Implements (NavGraphBuilder) -> Unit, so an instance can be passed wherever a nav-graph builder
 * lambda is expected. It registers only the value-props destination.
 */
class EarnedWageAccessOnboardingNavGraph(
    private val onStart: () -> Unit,
    private val viewModel: EarnedWageAccessOnboardingViewModel,
    private val odpOnboardingType: OdpOnboardingType,
    private val onOnboardingDismissed: () -> Unit,
    private val scaffoldViewModel: GustoScaffoldViewModel,
    private val navController: NavHostController,
    private val onDone: () -> Unit,
    private val modifier: Modifier,
    private val earnedWageAccessAnalytics: EarnedWageAccessAnalytics,
) : (NavGraphBuilder) -> Unit {
    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        navGraphBuilder.composable<CondensedOnboardingRoute.ValueProps> {

            // onStart is wrapped by launchOnStart rather than called in the composable body, so
            // recomposition does not call it directly.
            LaunchedOnce(action = launchOnStart(onStart))

            val context = LocalContext.current
            // The activity is resolved here and handed to launchOnboarding, which needs it for the
            // onboarding launch.
            val activity = context.activity
            // Collection pauses while the lifecycle is below STARTED. The State holder itself, not
            // its value, goes to launchOnboarding and onboardingAction so they read the latest
            // value when they run.
            val earnedWageAccessOnboardingStateFlow =
                viewModel.earnedWageAccessOnboardingState.collectAsStateWithLifecycle()
            // Null until offering details arrive, so the amounts and fee below are passed as null
            // until then.
            val offeringDetailsState = viewModel.offeringDetails.collectAsStateWithLifecycle()
            val clairUrl = viewModel.clairWidgetUrl.collectAsStateWithLifecycle()

            // Re-runs whenever the Clair widget URL or the onboarding state changes
            LaunchedEffect(
                clairUrl.value,
                earnedWageAccessOnboardingStateFlow.value,
                block = launchOnboarding(
                    viewModel = viewModel,
                    scaffoldViewModel = scaffoldViewModel,
                    odpOnboardingType = odpOnboardingType,
                    earnedWageAccessOnboardingStateFlow = earnedWageAccessOnboardingStateFlow,
                    clairUrlState = clairUrl,
                    activity = activity,
                    logSource = "CondensedOnboardingNavGraph",
                    onOnboardingDismissed = onOnboardingDismissed
                )
            )

            // Cancelling the flow uses the same onOnboardingDismissed callback as dismissing the
            // value-props screen.
            ThemedCondensedOnboardingRoute(
                navController = navController,
                onDone = onDone,
                withLearnMore = true,
                onOnboardingFlowCancelled = onOnboardingDismissed
            ) {
                UnifiedValuePropsScreen(
                    modifier = modifier,
                    earnedWageAccessOnboardingState = earnedWageAccessOnboardingStateFlow.value,
                    maximumAdvanceAmount = offeringDetailsState.value?.maximumAdvanceAmount,
                    instantDisbursementFee = offeringDetailsState.value?.instantDisbursementFee,
                    premiumLimitPerPaycheckAmount = offeringDetailsState.value?.premiumLimitPerPaycheckAmount,
                    scaffoldAction = scaffoldAction(
                        scaffoldViewModel = scaffoldViewModel,
                        earnedWageAccessAnalytics = earnedWageAccessAnalytics
                    ),
                    onboardingAction = onboardingAction(
                        scaffoldViewModel = scaffoldViewModel,
                        offeringDetailsState = offeringDetailsState,
                        context = context,
                        earnedWageAccessAnalytics = earnedWageAccessAnalytics,
                        viewModel = viewModel,
                        earnedWageAccessOnboardingStateFlow = earnedWageAccessOnboardingStateFlow
                    ),
                    onDismissedAction = onDismissedAction(
                        onOnboardingDismissed = onOnboardingDismissed
                    ),
                    events = unifiedValuePropsEvents(
                        earnedWageAccessAnalytics = earnedWageAccessAnalytics
                    ),
                )
            }
        }
    }
}
