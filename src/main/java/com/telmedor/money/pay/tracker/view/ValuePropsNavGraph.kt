/*
 * Adds the value-props step of the condensed onboarding flow to a navigation graph and draws it.
 * Calling the class with a NavGraphBuilder registers one destination; that destination collects
 * three view-model flows as lifecycle-aware state and passes the State holders, not snapshots, to
 * the objects it builds. A ClairLaunchEffect built from those holders runs whenever the widget URL
 * or onboarding state value changes. The screen is wrapped in ThemedCondensedOnboardingRoute, and
 * each button is wired to a remembered handler object or to the dismiss callback.
 */
package com.telmedor.money.pay.tracker.view

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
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
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.ClairLaunchEffect
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.CondensedOnboardingRoute
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.OdpOnboardingType
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.ThemedCondensedOnboardingRoute
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel
import com.telmedor.money.banking.earnedWageAccess.valueProps.view.UnifiedValuePropsScreen

/**
 * Implements (NavGraphBuilder) -> Unit, so an instance can be passed wherever a graph-building
 * lambda is expected.
 */
internal class ValuePropsNavGraph(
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

    override fun invoke(builder: NavGraphBuilder) {
        // The empty type map and deep-link list mean the route uses no custom argument types and
        // can only be reached by in-app navigation.
        builder.composable<CondensedOnboardingRoute.ValueProps>(
            typeMap = mapOf(),
            deepLinks = listOf(),
        ) {
            // onStart is optional, and a null value skips the callback.
            LaunchedOnce { onStart?.invoke() }
            val context = LocalContext.current
            val activity = context.activity
            // The flows are collected as State objects, so holders built from them read the latest
            // value when they run and need not be rebuilt on each emission.
            val onboardingState = viewModel.earnedWageAccessOnboardingState.collectAsStateWithLifecycle()
            val offeringUI = viewModel.offeringDetails.collectAsStateWithLifecycle()
            val clairWidgetUrl = viewModel.clairWidgetUrl.collectAsStateWithLifecycle()
            // The keys are the State holders, not their values, so one effect instance is kept
            // across value changes and is rebuilt only when a holder or a dependency is replaced.
            val onboardingEffect = remember(
                onboardingState,
                clairWidgetUrl,
                activity,
                odpOnboardingType,
                onOnboardingDismissed,
                scaffoldViewModel,
                viewModel,
            ) {
                ClairLaunchEffect(
                    onboardingState = onboardingState,
                    embedUrl = clairWidgetUrl,
                    activity = activity,
                    tag = "CondensedOnboardingNavGraph",
                    onOnboardingDismissed = onOnboardingDismissed,
                    scaffoldViewModel = scaffoldViewModel,
                    viewModel = viewModel,
                    odpOnboardingType = odpOnboardingType,
                )
            }
            // With two keys, the third argument is the effect block, so the effect restarts on
            // each change of URL or onboarding state. For example, a new URL emission cancels the
            // running effect and starts it again.
            LaunchedEffect(
                clairWidgetUrl.value,
                onboardingState.value,
                onboardingEffect,
            )
            // Closing the route calls onOnboardingDismissed through customOnClose.
            ThemedCondensedOnboardingRoute(
                navController,
                onDone,
                true,
                customOnClose = onOnboardingDismissed,
            ) {
                // Remembering the handler keeps one instance across recompositions while its two
                // dependencies stay the same.
                val analyticsAction = remember(scaffoldViewModel, earnedWageAccessAnalytics) {
                    ClairInfoSheetOpener(scaffoldViewModel, earnedWageAccessAnalytics)
                }
                val nextAction = remember(
                    scaffoldViewModel,
                    onboardingState,
                    offeringUI,
                    context,
                    earnedWageAccessAnalytics,
                    viewModel,
                ) {
                    TapLetsDoIt(
                        scaffoldViewModel = scaffoldViewModel,
                        onboardingUI = offeringUI,
                        context = context,
                        analytics = earnedWageAccessAnalytics,
                        viewModel = viewModel,
                        onboardingState = onboardingState,
                    )
                }
                // The three amounts are null until offeringDetails emits a value. Maybe later
                // wraps onOnboardingDismissed to drop its Boolean result.
                UnifiedValuePropsScreen(
                    modifier = modifier,
                    onboardingState = onboardingState.value,
                    maximumAdvanceAmount = offeringUI.value?.maximumAdvanceAmount,
                    instantDisbursementFee = offeringUI.value?.instantDisbursementFee,
                    premiumLimitPerPaycheckAmount = offeringUI.value?.premiumLimitPerPaycheckAmount,
                    onLearnMoreTapped = analyticsAction,
                    onLetsDoItTapped = nextAction,
                    onMaybeLaterTapped = { onOnboardingDismissed() },
                    eventTracking = OnboardingValuePropsEvents(earnedWageAccessAnalytics),
                )
            }
        }
    }
}
