/*
 * Draws the external-account onboarding value-props screen as a composable block run in a
 * ColumnScope. The current onboarding state and offering details are read from two State holders,
 * so the screen recomposes when either changes. Button actions go to the view model or the
 * navigation controller, and screen events are reported through the analytics object. Depending on
 * skipPersonalDetailsValue, the primary action either submits the application at once or opens the
 * personal details route first.
 */
package com.telmedor.money.banking.earnedWageAccess.onboard.navigation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController

import com.telmedor.money.banking.earnedWageAccess.analytics.ODPExternalAccountOnboardingAnalyticsImpl
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model.EWAOnboardingState
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model.EarnedWageAccessOfferingUIDetails
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel
import com.telmedor.money.banking.earnedWageAccess.valueProps.view.ODPExternalAccountOnboardingValuePropsScreen
import com.telmedor.money.banking.earnedWageAccess.valueProps.view.UnifiedValuePropsScreenEvents

class ThemedExternalAccountOnboardingRouteScreen(
    private val modifier: Modifier,
    private val showDismissCta: Boolean,
    private val onOnboardingDismissed: () -> Boolean,
    private val skipPersonalDetailsValue: Boolean,
    private val earnedWageAccessViewModel: EarnedWageAccessOnboardingViewModel,
    private val navController: NavHostController,
    private val onboardingStateDelegate: State<EWAOnboardingState>,
    private val onboardingUIDelegate: State<EarnedWageAccessOfferingUIDetails?>,
    private val analytics: ODPExternalAccountOnboardingAnalyticsImpl,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        // Both State values are read during composition, so a change to either one recomposes this
        // invoke with the new data.
        ODPExternalAccountOnboardingValuePropsScreen(
            modifier = modifier,
            onboardingState = onboardingStateDelegate.value,
            ewaOfferingUiData = onboardingUIDelegate.value,
            onDismissCtaTapped =
                if (showDismissCta) {
                    // The callback's Boolean result is passed to the screen unchanged; when
                    // showDismissCta is false the screen gets null instead.
                    onOnboardingDismissed
                } else {
                    null
                },
            onLetsDoItTapped =
                remember(skipPersonalDetailsValue, earnedWageAccessViewModel, navController) {
                    {
                        // The lambda is remembered with the flag, view model and controller as
                        // keys, so it is rebuilt only when one of them changes. When the flag is
                        // true, the personal details step is skipped and the application is
                        // submitted directly.
                        if (skipPersonalDetailsValue) {
                            earnedWageAccessViewModel.applyForEarnedWageAccess()
                        } else {
                            navController.navigate(
                                ODPExternalAccountOnboardingRoute.PersonalDetails,
                            )
                        }
                    }
                },
            onDataFetchErrorRetry =
                remember(earnedWageAccessViewModel) {
                    { earnedWageAccessViewModel.getEarnedWageAccessOffering() }
                },
            eventTracking =
                object : UnifiedValuePropsScreenEvents {
                    // This tracking object is not remembered, so every recomposition creates a new
                    // instance, unlike the two remembered callbacks.
                    override fun onAppear() =
                        analytics.viewValuePropsScreen()

                    override fun tapLetsDoIt() {
                        analytics.tapPrimaryCTAValuePropsScreen()
                    }

                    override fun tapMaybeLater() {
                        analytics.tapSecondaryCTAValuePropsScreen()
                    }

                    // A learn-more tap sends no analytics event.
                    override fun tapLearnMore() {}
                },
        )
    }
}
