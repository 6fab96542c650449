/*
 * Renders UnifiedValuePropsScreen from the current onboarding state and offering amounts, and
 * wires each of its taps to a small callable object. The State values are read during composition,
 * so a change to either holder recomposes this screen with new amounts. Learn more goes to
 * ClairInfoSheetOpener, lets do it to ShowOnboardingDrawer, and maybe later to
 * OnboardingDismissAction. Screen events go to OnboardingValuePropsEvents for tracking.
 */
package com.telmedor.money.pay.tracker.view

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.telmedor.compose.GustoScaffoldViewModel
import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalytics
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model.EWAOnboardingState
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model.EarnedWageAccessOfferingUIDetails
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel
import com.telmedor.money.banking.earnedWageAccess.valueProps.view.UnifiedValuePropsScreen

/**
 * Condensed onboarding value-props screen. Let's do it opens the onboarding drawer, learn more the
 * Clair info sheet, and maybe later goes to the optional dismiss callback.
 */
@Composable
internal fun ThemedCondensedOnboardingContent(
    modifier: Modifier,
    scaffoldViewModel: GustoScaffoldViewModel,
    earnedWageAccessAnalytics: EarnedWageAccessAnalytics,
    onboardingStateDelegate: State<EWAOnboardingState>,
    onboardingUIDelegate: State<EarnedWageAccessOfferingUIDetails?>,
    context: Context,
    viewModel: EarnedWageAccessOnboardingViewModel,
    onOnboardingDismissed: (() -> Boolean)?,
) {
    // onboardingUIDelegate.value is read separately for each amount; when it is null, all three
    // amounts are passed as null.
    UnifiedValuePropsScreen(
        modifier = modifier,
        onboardingState = onboardingStateDelegate.value,
        maximumAdvanceAmount = onboardingUIDelegate.value?.maximumAdvanceAmount,
        instantDisbursementFee = onboardingUIDelegate.value?.instantDisbursementFee,
        premiumLimitPerPaycheckAmount = onboardingUIDelegate.value?.premiumLimitPerPaycheckAmount,
        // Callbacks are remembered so they are only rebuilt when their inputs change
        onLearnMoreTapped = remember(scaffoldViewModel, earnedWageAccessAnalytics) {
            ClairInfoSheetOpener(
                scaffoldViewModel,
                earnedWageAccessAnalytics,
            )
        },
        onLetsDoItTapped = remember(
            scaffoldViewModel,
            onboardingStateDelegate,
            onboardingUIDelegate,
            context,
            earnedWageAccessAnalytics,
            viewModel,
        ) {
            // The remember keys are the State holder objects, not their values, so value changes
            // do not rebuild this action. The drawer it opens still gets the same holders and
            // reads them later.
            ShowOnboardingDrawer(
                scaffoldViewModel,
                onboardingUIDelegate,
                context,
                earnedWageAccessAnalytics,
                viewModel,
                onboardingStateDelegate,
            )
        },
        onMaybeLaterTapped = remember(onOnboardingDismissed) { OnboardingDismissAction(onOnboardingDismissed) },
        eventTracking = OnboardingValuePropsEvents(
            earnedWageAccessAnalytics
        )
    )
}
