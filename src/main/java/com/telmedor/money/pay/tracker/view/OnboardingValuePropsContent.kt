/*
 * Shows the onboarding value-props screen as a composable lambda over ColumnScope. On each
 * composition it reads the current onboarding state and offering UI details from the two State
 * holders. Button taps go either to the view model (apply, or retry the offering fetch) or to the
 * navigation controller. Screen events are forwarded to the analytics object, and the column scope
 * passed in goes unused.
 */
package com.telmedor.money.pay.tracker.view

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

internal class OnboardingValuePropsContent(
    private val modifier: Modifier,
    private val showDismissCta: Boolean,
    private val onOnboardingDismissed: () -> Boolean,
    private val skipPersonalDetails: Boolean,
    private val earnedWageAccessViewModel: EarnedWageAccessOnboardingViewModel,
    private val navController: NavHostController,
    private val onboardingState: State<EWAOnboardingState>,
    private val onboardingUI: State<EarnedWageAccessOfferingUIDetails>,
    private val analytics: ODPExternalAccountOnboardingAnalyticsImpl,
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(columnScope: ColumnScope) {
        // Reading .value here, inside composition, makes this content recompose whenever either
        // state changes. When showDismissCta is false, onDismissCtaTapped is passed as null, so
        // the screen gets no dismiss handler at all.
        ODPExternalAccountOnboardingValuePropsScreen(
            modifier = modifier,
            onboardingState = onboardingState.value,
            ewaOfferingUiData = onboardingUI.value,
            onDismissCtaTapped = if (showDismissCta) onOnboardingDismissed else null,
            onLetsDoItTapped = {
                if (skipPersonalDetails) {
                    // With skipPersonalDetails true, the primary tap starts the application
                    // directly from this screen. The view model then reports the outcome through
                    // its navigation events.
                    earnedWageAccessViewModel.applyForEarnedWageAccess()
                } else {
                    // User needs full onboarding flow starting with Personal Details
                    navController.navigate(ODPExternalAccountOnboardingRoute.PersonalDetails)
                }
            },
            onDataFetchErrorRetry = { earnedWageAccessViewModel.getEarnedWageAccessOffering() },
            eventTracking = object : UnifiedValuePropsScreenEvents {
                override fun onAppear() = analytics.viewValuePropsScreen()
                // Learn-more taps are deliberately not recorded in analytics.
                override fun tapLearnMore() = Unit
                // The secondary tap is tracked here even though the dismiss action itself comes
                // separately through onDismissCtaTapped.
                override fun tapMaybeLater() = analytics.tapSecondaryCTAValuePropsScreen()
                override fun tapLetsDoIt() = analytics.tapPrimaryCTAValuePropsScreen()
            },
        )
    }
}
