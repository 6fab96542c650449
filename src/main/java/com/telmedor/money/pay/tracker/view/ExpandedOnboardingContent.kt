package com.telmedor.money.pay.tracker.view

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
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.ClairLaunchEffect
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.ExpandedOnboardingRoute
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.OdpOnboardingType
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.ThemedExpandedOnboardingRoute
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model.EWAOnboardingState
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel
import com.telmedor.money.banking.earnedWageAccess.valueProps.view.ValuePropScreenOne

/**
 * Content composable for Expanded Onboarding Screen.
 * Displays the first value prop screen inside the themed onboarding route.
 *
 * @param onStart Called once when the content is first composed.
 */
internal class ExpandedOnboardingContent(
    private val onStart: () -> Unit,
    private val viewModel: EarnedWageAccessOnboardingViewModel,
    private val odpOnboardingType: OdpOnboardingType,
    private val onOnboardingDismissed: () -> Boolean,
    private val scaffoldViewModel: GustoScaffoldViewModel,
    private val navController: NavHostController,
    private val onDone: () -> Unit,
    private val tag: String,
    private val earnedWageAccessAnalytics: EarnedWageAccessAnalytics,
    private val modifier: Modifier
) {
    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {

        LaunchedOnce { onStart() }

        // The activity comes from the composition's context and is captured for the Clair launch.
        val activity = LocalContext.current.getActivity()

        val earnedWageAccessOnboardingState = viewModel.earnedWageAccessOnboardingState
            .collectAsStateWithLifecycle()

        // Offering details may be null until loaded. Both amounts below then reach the screen as
        // null.
        val earnedWageAccessOfferingUIDetails = viewModel.offeringDetails
            .collectAsStateWithLifecycle()

        val premiumHelpCenterUrl = viewModel.premiumHelpCenterUrl
            .collectAsStateWithLifecycle()

        val clairWidgetUrl = viewModel.clairWidgetUrl
            .collectAsStateWithLifecycle()

        // Keyed on both the widget URL and the onboarding state. Whenever either changes while the
        // state is ApplicationSuccess, the Clair launch runs again. A URL that arrives late therefore
        // restarts onboarding with it.
        LaunchedEffect(
            clairWidgetUrl.value,
            earnedWageAccessOnboardingState.value
        ) {
            // The state is read again when the effect runs, so the branch sees the current value
            // rather than one captured at launch.
            val onboardingState = earnedWageAccessOnboardingState

            when (onboardingState.value) {
                is EWAOnboardingState.ApplicationSuccess -> {
                    // A null widget URL ends this run; the effect runs again once the URL loads.
                    ClairLaunchEffect(
                        onboardingState, clairWidgetUrl, activity, tag, onOnboardingDismissed,
                        scaffoldViewModel, viewModel, odpOnboardingType,
                    )(this)
                }

                else -> Unit
            }
        }

        // This is the flow's root screen; closing it reuses the dismissal callback.
        ThemedExpandedOnboardingRoute(
            navController = navController,
            onDone = onDone,
            isRoot = true,
            customOnClose = onOnboardingDismissed
        ) {
            // Logs the screen-one view once inside the route content, not on every recomposition.
            LaunchedOnce { earnedWageAccessAnalytics.viewValuePropScreenOne() }

            ValuePropScreenOne(
                modifier = modifier,
                onboardingState = earnedWageAccessOnboardingState.value,
                maximumAdvanceAmount = earnedWageAccessOfferingUIDetails.value?.maximumAdvanceAmount,
                premiumLimitPerPaycheck = earnedWageAccessOfferingUIDetails.value?.premiumLimitPerPaycheckAmount,
                onNextTapped = ValuePropTwoNavigation(earnedWageAccessAnalytics, navController),
                onLearnMoreTapped = {
                    earnedWageAccessAnalytics.tapLearnMoreAboutClair()
                    scaffoldViewModel.updateBottomDrawer(
                        ClairInfoDrawerUpdate(earnedWageAccessAnalytics)
                    )
                },
                onMoreDetailsTapped = {
                    premiumHelpCenterUrl.value?.let { url ->
                        navController.navigate(ExpandedOnboardingRoute.WebView(url))
                    }
                }
            )
        }
    }
}
