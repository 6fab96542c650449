/*
 * Renders the first value-proposition screen of the earned wage access onboarding and wires its
 * side effects. It collects the view model's onboarding state, offering details, help-center URL
 * and widget URL as lifecycle-aware state. A keyed effect passes the state and widget URL to
 * OnboardingCompletion. The screen sits inside ThemedExpandedOnboardingRoute, and its button
 * handlers come from factory functions that log analytics and navigate through the shared nav
 * controller.
 */
package com.telmedor.money.debitCard.view.fragment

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
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.OdpOnboardingType
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.ThemedExpandedOnboardingRoute
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel
import com.telmedor.money.banking.earnedWageAccess.valueProps.view.ValuePropScreenOne

class EarnedWageAccessOnboardingDestination(
    private val onStart: (() -> Unit)?,
    private val viewModel: EarnedWageAccessOnboardingViewModel,
    private val odpOnboardingType: OdpOnboardingType,
    private val onOnboardingDismissed: (() -> Boolean)?,
    private val scaffoldViewModel: GustoScaffoldViewModel,
    private val navController: NavHostController,
    private val onDone: () -> Unit,
    private val tag: String,
    private val earnedWageAccessAnalytics: EarnedWageAccessAnalytics,
    private val modifier: Modifier,
) {
    /**
     * The invoke parameters match the Navigation Compose destination content signature; scope and
     * entry are not read here.
     */
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        LaunchedOnce { invokeOnStart(onStart = onStart) }
        val context = LocalContext.current
        val activity = context.getActivity()
        // The State holders themselves, not their current values, are handed to
        // OnboardingCompletion and OpenPremiumHelpCenter, so those read whatever value is current
        // when they run.
        val onboardingState = viewModel.earnedWageAccessOnboardingState.collectAsStateWithLifecycle()
        val offeringDetails = viewModel.offeringDetails.collectAsStateWithLifecycle()
        val premiumHelpCenterUrl = viewModel.premiumHelpCenterUrl.collectAsStateWithLifecycle()
        val clairWidgetUrl = viewModel.clairWidgetUrl.collectAsStateWithLifecycle()

        // Keyed on both values, so the effect is cancelled and restarted whenever the widget URL
        // or onboarding state changes; OnboardingCompletion returns an action that is invoked with
        // this coroutine scope.
        LaunchedEffect(clairWidgetUrl.value, onboardingState.value) {
            OnboardingCompletion(
                onboardingState = onboardingState,
                embedUrlState = clairWidgetUrl,
                activity = activity,
                tag = tag,
                onOnboardingDismissed = onOnboardingDismissed,
                scaffoldViewModel = scaffoldViewModel,
                viewModel = viewModel,
                odpOnboardingType = odpOnboardingType,
            )(this)
        }

        // onOnboardingDismissed may be null; the same callback is also handed to
        // OnboardingCompletion above.
        ThemedExpandedOnboardingRoute(
            navController,
            onDone,
            true,
            customOnClose = onOnboardingDismissed,
        ) {
            LaunchedOnce { ViewValuePropScreenOne(earnedWageAccessAnalytics)(this) }
            // offeringDetails can be null, in which case both amounts reach the screen as null.
            ValuePropScreenOne(
                modifier = modifier,
                onboardingState = onboardingState.value,
                maximumAdvanceAmount = offeringDetails.value?.maximumAdvanceAmount,
                premiumLimitPerPaycheck = offeringDetails.value?.premiumLimitPerPaycheckAmount,
                onNextTapped = MoveToValuePropTwo(earnedWageAccessAnalytics, navController),
                onLearnMoreTapped = LearnMoreAboutClair(earnedWageAccessAnalytics, scaffoldViewModel),
                onMoreDetailsTapped = OpenPremiumHelpCenter(premiumHelpCenterUrl, navController)
            )
        }
    }
}
