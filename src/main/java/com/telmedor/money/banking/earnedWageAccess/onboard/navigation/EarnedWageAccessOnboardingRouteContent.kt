/*
 * Shows the earned wage access value-props screen and connects its callbacks to the view model,
 * navigation and analytics. Onboarding state and offering UI details arrive as Compose State
 * holders and are read inside invoke. The primary button either starts the application through the
 * view model or pushes the personal details route, depending on skipPersonalDetailsValue. A
 * data-fetch retry asks the view model for the offering again.
 */
package com.telmedor.money.banking.earnedWageAccess.onboard.navigation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController

import com.telmedor.money.banking.earnedWageAccess.analytics.ODPExternalAccountOnboardingAnalyticsImpl
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model.EWAOnboardingState
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model.EarnedWageAccessOfferingUIDetails
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel
import com.telmedor.money.banking.earnedWageAccess.valueProps.view.ODPExternalAccountOnboardingValuePropsScreen
import com.telmedor.money.banking.earnedWageAccess.valueProps.view.UnifiedValuePropsScreenEvents

private class EarnedWageAccessOnboardingRouteContent(
    private val modifier: Modifier,
    private val showDismissCta: Boolean,
    private val onOnboardingDismissed: () -> Boolean,
    private val skipPersonalDetailsValue: Boolean,
    private val earnedWageAccessViewModel: EarnedWageAccessOnboardingViewModel,
    private val navController: NavHostController,
    private val onboardingStateDelegate: State<EWAOnboardingState>,
    private val onboardingUIDelegate: State<EarnedWageAccessOfferingUIDetails>,
    private val analytics: ODPExternalAccountOnboardingAnalyticsImpl,
) {
    @Composable
    operator fun invoke(
        columnScope: ColumnScope,
    ) {
        // Reading through delegation inside the composable subscribes this call to both states, so
        // a change to either one recomposes the screen with the new values.
        val onboardingState by onboardingStateDelegate
        val onboardingUI by onboardingUIDelegate
        // A null callback tells the screen there is no dismiss action, so when showDismissCta is
        // false onOnboardingDismissed is never passed on.
        val dismissAction: (() -> Boolean)? = if (showDismissCta) onOnboardingDismissed else null

        ODPExternalAccountOnboardingValuePropsScreen(
            modifier = modifier,
            onboardingState = onboardingState,
            ewaOfferingUiData = onboardingUI,
            onDismissCtaTapped = dismissAction,
            onLetsDoItTapped = {
                if (skipPersonalDetailsValue) {
                    // Personal details step is skipped: apply directly.
                    earnedWageAccessViewModel.applyForEarnedWageAccess()
                } else {
                    // Only this branch uses navController. The skip branch above stays on this
                    // screen and leaves the next step to the view model.
                    navController.navigate(route = ODPExternalAccountOnboardingRoute.PersonalDetails)
                }
            },
            onDataFetchErrorRetry = {
                earnedWageAccessViewModel.getEarnedWageAccessOffering()
            },
            eventTracking = object : UnifiedValuePropsScreenEvents {
                // These overrides only record analytics. The screen's actions are wired through
                // the separate callbacks above.
                override fun onAppear() {
                    analytics.viewValuePropsScreen()
                }

                override fun tapLetsDoIt() {
                    analytics.tapPrimaryCTAValuePropsScreen()
                }

                override fun tapLearnMore() {
                }

                override fun tapMaybeLater() {
                    analytics.tapSecondaryCTAValuePropsScreen()
                }
            },
        )
    }
}
