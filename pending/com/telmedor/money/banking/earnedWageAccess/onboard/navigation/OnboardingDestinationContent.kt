/*
 * Builds the content lambda for an onboarding navigation destination, which runs onStart once and
 * then follows four view-model flows through lifecycle-aware state. An effect keyed on the widget
 * URL and the onboarding state decides whether to dismiss the flow, and it re-runs whenever either
 * key changes. For example, a change from loading to Content with a null URL dismisses at once.
 * The route wrapper then renders the first value-prop screen, passing it the current state,
 * offering amounts and action lambdas built from the same analytics and navigation controller.
 */
package com.telmedor.money.banking.earnedWageAccess.onboard.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.telmedor.android.extensions.getActivity
import com.telmedor.compose.GustoScaffoldViewModel
import com.telmedor.compose.runtime.LaunchedOnce
import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalytics
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel
import com.telmedor.money.banking.earnedWageAccess.valueProps.view.ValuePropScreenOne

/**
 * Returns a composable lambda rather than drawing anything itself, so callers can register it as a
 * destination body; the back-stack entry argument is ignored.
 */
internal fun OnboardingDestinationContent(
    modifier: Modifier,
    onDone: () -> Unit,
    tag: String,
    odpOnboardingType: OdpOnboardingType,
    earnedWageAccessAnalytics: EarnedWageAccessAnalytics,
    onStart: () -> Unit,
    onOnboardingDismissed: () -> Boolean,
    viewModel: EarnedWageAccessOnboardingViewModel,
    navController: NavHostController,
    scaffoldViewModel: GustoScaffoldViewModel,
): @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit) =
    { _: NavBackStackEntry ->
        LaunchedOnce { onStart() }

        val context = LocalContext.current
        val activity = context.getActivity()

        val onboardingState = viewModel.earnedWageAccessOnboardingState.collectAsStateWithLifecycle()
        val offeringDetails = viewModel.offeringDetails.collectAsStateWithLifecycle()
        val premiumHelpCenter = viewModel.premiumHelpCenterUrl.collectAsStateWithLifecycle()

        val clairWidgetUrl = viewModel.clairWidgetUrl.collectAsStateWithLifecycle()

        LaunchedEffect(
            key1 = clairWidgetUrl.value,
            key2 = onboardingState.value,
            block = {
                if (onboardingState.value is EarnedWageAccessLoadingState.Failure) {
                    // Track some error on data failure, and dismiss the view
                    activity?.run {
                        // Tracking needs an activity, so it is skipped when none is found in the
                        // context, but the dismissal below still runs in that case.
                        OdpAnalyticsHelper.trackError(
                            activity = this,
                            flowTag = tag,
                            attributes =
                                AnalyticsHelper.getErrorAttributes(
                                    error = Error("Failed to fetch EarnedWageAccessOnboardingState")
                                )
                        )
                    }
                    // The Boolean result of the dismiss callback is ignored here and in the
                    // branches below.
                    onOnboardingDismissed()
                }

                if (onboardingState.value is EarnedWageAccessLoadingState.Content) {
                    // Dismiss the view for unknown type, or when no widget url is available
                    when (odpOnboardingType) {
                        // An unknown type dismisses whatever the widget URL holds.
                        OdpOnboardingType.Unknown -> {
                            onOnboardingDismissed()
                        }

                        // A null URL and an empty string both count as missing, so either one
                        // dismisses an enrolled user.
                        OdpOnboardingType.Enrolled -> {
                            if (clairWidgetUrl.value.isNullOrEmpty()) {
                                onOnboardingDismissed()
                            }
                        }

                        // Not-enrolled users follow the same URL rule as enrolled ones.
                        OdpOnboardingType.NotEnrolled -> {
                            if (clairWidgetUrl.value.isNullOrEmpty()) {
                                onOnboardingDismissed()
                            }
                        }
                    }
                }
            }
        )

        ThemedExpandedOnboardingRoute(
            navController,
            onDone,
            true,
            onOnboardingDismissed = onOnboardingDismissed
        ) {
            LaunchedOnce {
                earnedWageAccessAnalytics.viewValuePropScreenOne()
            }

            // While offering details are still null, both amounts reach the screen as null. The
            // help-center action receives the State holder rather than its current value.
            ValuePropScreenOne(
                modifier = modifier,
                onboardingState = onboardingState.value,
                maximumAdvanceAmount = offeringDetails.value?.maximumAdvanceAmount,
                premiumPayCheckAmount =
                    offeringDetails.value?.premiumLimitPerPaycheckAmount,
                tapMoveToValuePropThreeAction =
                    TapMoveToValuePropThreeAction(
                        earnedWageAccessAnalytics = earnedWageAccessAnalytics,
                        navController = navController
                    ),
                onboardingScaffoldAction =
                    OnboardingScaffoldAction(
                        earnedWageAccessAnalytics = earnedWageAccessAnalytics,
                        scaffoldViewModel = scaffoldViewModel
                    ),
                premiumHelpCenterAction =
                    PremiumHelpCenterAction(
                        helpCenterUrl = premiumHelpCenter,
                        navController = navController
                    )
            )
        }
    }
