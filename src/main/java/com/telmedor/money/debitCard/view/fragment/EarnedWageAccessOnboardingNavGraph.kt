/*
 * Builds the navigation graphs for earned wage access onboarding.
 * EarnedWageAccessOnboardingNavGraph registers three nested graphs (Expanded, Condensed and
 * ExternalAccount), each with its own start destination. It fills each one by invoking a child
 * graph builder with that nested NavGraphBuilder. CondensedOnboardingNavGraph adds a single
 * ValueProps destination, which connects the view model's flows to the value props screen and its
 * action objects. Both classes are functions of NavGraphBuilder, so they are applied by calling
 * them with a builder. The same view model, scaffold view model, nav controller and callbacks are
 * passed down to every child graph.
 */
package com.telmedor.money.debitCard.view.fragment

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import com.telmedor.android.extensions.activity
import com.telmedor.compose.GustoScaffoldViewModel
import com.telmedor.compose.runtime.LaunchedOnce
import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalytics
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.CondensedOnboardingRoute
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.EarnedWageAccessOnboardingRoute
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.ExpandedOnboardingRoute
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.ODPExternalAccountOnboardingRoute
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.OdpOnboardingType
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.ThemedCondensedOnboardingRoute
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel
import com.telmedor.money.banking.earnedWageAccess.valueProps.view.UnifiedValuePropsScreen
import com.telmedor.money.banking.onboarding.spending.vm.SpendingOnboardingFlowViewModel

/**
 * Holds everything the condensed ValueProps destination needs, so the graph can be built later by
 * invoking this object with a NavGraphBuilder. onOnboardingDismissed returns a Boolean and serves
 * both as the close handler and as the "maybe later" action.
 */
class CondensedOnboardingNavGraph(
    private val onStart: () -> Unit,
    private val viewModel: EarnedWageAccessOnboardingViewModel,
    private val odpOnboardingType: OdpOnboardingType,
    private val onOnboardingDismissed: () -> Boolean,
    private val scaffoldViewModel: GustoScaffoldViewModel,
    private val navController: NavHostController,
    private val onDone: () -> Unit,
    private val modifier: Modifier,
    private val earnedWageAccessAnalytics: EarnedWageAccessAnalytics,
) : (NavGraphBuilder) -> Unit {
    /**
     * Adds only CondensedOnboardingRoute.ValueProps, so the builder it gets must belong to a graph
     * whose start destination is that route, as the Condensed graph below sets up.
     */
    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        // The route type is the type argument, so the destination's route comes from
        // CondensedOnboardingRoute.ValueProps.
        navGraphBuilder.composable<CondensedOnboardingRoute.ValueProps> {

            // onStart is wrapped in LaunchedOnce rather than called in the composable body, so
            // recomposition does not call it directly.
            LaunchedOnce { invokeOnStart(onStart) }

            // The same context is also passed to ShowClairHandshakeBottomSheetAction.
            val context = LocalContext.current
            // The activity is resolved here and handed to OnboardingCompletion, which needs it for the
            // onboarding launch.
            val activity = context.activity
            // Collection pauses while the lifecycle is below STARTED. The State holder itself, not
            // its value, goes to OnboardingCompletion and ShowClairHandshakeBottomSheetAction so they read the latest
            // value when they run.
            val earnedWageAccessOnboardingStateFlow =
                viewModel.earnedWageAccessOnboardingState.collectAsStateWithLifecycle()
            // offeringDetails may hold null, so each amount below is read with a safe call, and
            // the screen gets null amounts until details are present.
            val offeringDetailsState = viewModel.offeringDetails.collectAsStateWithLifecycle()
            // Reading clairUrl.value in the LaunchedEffect keys below means a new URL cancels the
            // running completion block and starts it again.
            val clairUrl = viewModel.clairWidgetUrl.collectAsStateWithLifecycle()

            // Re-runs whenever the Clair widget URL or the onboarding state changes
            LaunchedEffect(
                clairUrl.value,
                earnedWageAccessOnboardingStateFlow.value,
                block = { OnboardingCompletion(
                    viewModel = viewModel,
                    scaffoldViewModel = scaffoldViewModel,
                    odpOnboardingType = odpOnboardingType,
                    onboardingState = earnedWageAccessOnboardingStateFlow,
                    embedUrlState = clairUrl,
                    activity = activity,
                    tag = "CondensedOnboardingNavGraph",
                    onOnboardingDismissed = onOnboardingDismissed
                )(this) }
            )

            // The wrapper is marked as root, which matches ValueProps being the Condensed graph's
            // start destination. Closing it calls onOnboardingDismissed instead of a default
            // close.
            ThemedCondensedOnboardingRoute(
                navController = navController,
                onDone = onDone,
                isRoot = true,
                customOnClose = onOnboardingDismissed
            ) {
                // The screen gets plain values read from the State holders, so it recomposes when
                // they change. The action objects are built again on each recomposition and keep
                // the State holders themselves.
                UnifiedValuePropsScreen(
                    modifier = modifier,
                    onboardingState = earnedWageAccessOnboardingStateFlow.value,
                    maximumAdvanceAmount = offeringDetailsState.value?.maximumAdvanceAmount,
                    instantDisbursementFee = offeringDetailsState.value?.instantDisbursementFee,
                    premiumLimitPerPaycheckAmount = offeringDetailsState.value?.premiumLimitPerPaycheckAmount,
                    onLearnMoreTapped = LearnMoreAboutClair(
                        scaffoldViewModel = scaffoldViewModel,
                        earnedWageAccessAnalytics = earnedWageAccessAnalytics
                    ),
                    onLetsDoItTapped = ShowClairHandshakeBottomSheetAction(
                        scaffoldViewModel = scaffoldViewModel,
                        onboardingUI = offeringDetailsState,
                        context = context,
                        earnedWageAccessAnalytics = earnedWageAccessAnalytics,
                        viewModel = viewModel,
                        onboardingState = earnedWageAccessOnboardingStateFlow
                    ),
                    onMaybeLaterTapped = DismissOnboardingAction(
                        onOnboardingDismissed = onOnboardingDismissed
                    ),
                    eventTracking = UnifiedValuePropsEvents(
                        earnedWageAccessAnalytics = earnedWageAccessAnalytics
                    ),
                )
            }
        }
    }
}

/**
 * Top-level onboarding graph. spendingOnboardingViewModel is used only by the ExternalAccount
 * graph; the Expanded and Condensed graphs get the same set of dependencies.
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
    private val onOnboardingDismissed: () -> Boolean,
    private val spendingOnboardingViewModel: SpendingOnboardingFlowViewModel,
) : (NavGraphBuilder) -> Unit {

    /**
     * Each navigation block gives its lambda a nested NavGraphBuilder as this. The block passes it
     * to the child graph's invoke, so a child's destinations land inside that nested graph and not
     * in the caller's builder.
     */
    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        // Expanded onboarding opens at ExpandedOnboardingRoute.Step1, which
        // ExpandedOnboardingNavGraph has to register inside this block.
        navGraphBuilder.navigation<EarnedWageAccessOnboardingRoute.Expanded>(
            startDestination = ExpandedOnboardingRoute.Step1
        ) {
            ExpandedOnboardingNavGraph(
                onStart = onStart,
                viewModel = viewModel,
                odpOnboardingType = odpOnboardingType,
                onOnboardingDismissed = onOnboardingDismissed,
                scaffoldViewModel = scaffoldViewModel,
                navController = navController,
                onDone = onDone,
                earnedWageAccessAnalytics = earnedWageAccessAnalytics,
                modifier = modifier,
            )(this)
        }

        // Condensed onboarding opens at ValueProps, the single destination that
        // CondensedOnboardingNavGraph adds.
        navGraphBuilder.navigation<EarnedWageAccessOnboardingRoute.Condensed>(
            startDestination = CondensedOnboardingRoute.ValueProps
        ) {

            // Built with the same arguments as the Expanded graph, named in a different order, and
            // applied right away to this nested builder.
            CondensedOnboardingNavGraph(
                onStart = onStart,
                viewModel = viewModel,
                odpOnboardingType = odpOnboardingType,
                onOnboardingDismissed = onOnboardingDismissed,
                scaffoldViewModel = scaffoldViewModel,
                navController = navController,
                onDone = onDone,
                modifier = modifier,
                earnedWageAccessAnalytics = earnedWageAccessAnalytics,
            )(this)
        }

        // The start destination is a ValueProps instance built with its default arguments, unlike
        // the object routes used by the other two graphs.
        navGraphBuilder.navigation<EarnedWageAccessOnboardingRoute.ExternalAccount>(
            startDestination = ODPExternalAccountOnboardingRoute.ValueProps()
        ) {

            // This entry always hides the dismiss CTA and passes no ClairEntryPoint. The spending
            // view model is always non-null here.
            OdpExternalAccountOnboardingNavGraph(
                earnedWageAccessViewModel = viewModel,
                onStart = onStart,
                navController = navController,
                onDone = onDone,
                onOnboardingDismissed = { onOnboardingDismissed() },
                modifier = modifier,
                showDismissCta = false,
                spendingOnboardingViewModel = spendingOnboardingViewModel,
                clairEntryPoint = null,
            )(this)
        }


    }
}
