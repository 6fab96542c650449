/*
 * Renders the external-account value-props screen inside a column and connects its callbacks to
 * the view model, the navigation controller and analytics. The primary button either applies at
 * once or goes to personal details first, and a data-fetch error retries by reloading the
 * offering. Both state holders are read here, so a change in either recomposes this content.
 */
package com.telmedor.money.debitCard.view.fragment

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import com.telmedor.money.banking.earnedWageAccess.analytics.ODPExternalAccountOnboardingAnalyticsImpl
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.ODPExternalAccountOnboardingRoute
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model.EWAOnboardingState
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model.EarnedWageAccessOfferingUIDetails
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel
import com.telmedor.money.banking.earnedWageAccess.valueProps.view.ODPExternalAccountOnboardingValuePropsScreen
import com.telmedor.money.banking.earnedWageAccess.valueProps.view.UnifiedValuePropsScreenEvents

@Composable
internal fun ColumnScope.ThemedExternalAccountOnboardingRouteScreenContent(
    modifier: Modifier,
    showDismissCta: Boolean,
    onOnboardingDismissed: (() -> Boolean)?,
    skipPersonalDetailsValue: Boolean,
    earnedWageAccessViewModel: EarnedWageAccessOnboardingViewModel,
    navHostController: NavHostController,
    onboardingState: State<EWAOnboardingState>,
    onboardingUI: State<EarnedWageAccessOfferingUIDetails>,
    analytics: ODPExternalAccountOnboardingAnalyticsImpl,
) {
    // The dismiss callback is passed only when showDismissCta is true; otherwise the screen gets
    // null, even if onOnboardingDismissed is set.
    ODPExternalAccountOnboardingValuePropsScreen(
        modifier = modifier,
        onboardingState = onboardingState.value,
        ewaOfferingUiData = onboardingUI.value,
        onDismissCtaTapped = if (showDismissCta) onOnboardingDismissed else null,
        onLetsDoItTapped = {
            // Apply directly when personal details are skipped, otherwise collect them first
            if (skipPersonalDetailsValue) {
                earnedWageAccessViewModel.applyForEarnedWageAccess()
            } else {
                // This pushes the personal-details route onto navHostController's back stack, so
                // back navigation returns to this screen.
                navHostController.navigate(ODPExternalAccountOnboardingRoute.PersonalDetails)
            }
        },
        onDataFetchErrorRetry = { earnedWageAccessViewModel.getEarnedWageAccessOffering() },
        eventTracking = object : UnifiedValuePropsScreenEvents {
            // Appearance, the primary tap and the secondary tap each send one matching analytics
            // event.
            override fun onAppear() {
                analytics.viewValuePropsScreen()
            }

            override fun tapLetsDoIt() {
                analytics.tapPrimaryCTAValuePropsScreen()
            }

            override fun tapMaybeLater() {
                analytics.tapSecondaryCTAValuePropsScreen()
            }

            // Learn-more taps are ignored and send no analytics event.
            override fun tapLearnMore() = Unit
        },
    )
}
