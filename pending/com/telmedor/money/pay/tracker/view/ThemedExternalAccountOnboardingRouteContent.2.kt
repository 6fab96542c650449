package com.telmedor.money.pay.tracker.view

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController

import com.telmedor.money.banking.earnedWageAccess.analytics.ODPExternalAccountOnboardingAnalyticsImpl
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.ODPExternalAccountOnboardingRoute
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model.EWAOnboardingState
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model.EarnedWageAccessOfferingUIDetails
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel
import com.telmedor.money.banking.earnedWageAccess.valueProps.view.ODPExternalAccountOnboardingValuePropsScreen
import com.telmedor.money.banking.earnedWageAccess.valueProps.view.UnifiedValuePropsScreenEvents

/**
 * Value-props screen content of the ODP external account onboarding route, wiring
 * [ODPExternalAccountOnboardingValuePropsScreen] to the view model, navigation and analytics.
 */
class ThemedExternalAccountOnboardingRouteContent(
    private val modifier: Modifier,
    private val showDismissCta: Boolean,
    private val onOnboardingDismissed: () -> Unit,
    private val skipPersonalDetailsValue: Boolean,
    private val earnedWageAccessViewModel: EarnedWageAccessOnboardingViewModel,
    private val navController: NavHostController,
    private val onboardingStateDelegate: State<EWAOnboardingState>,
    private val onboardingUIDelegate: State<EarnedWageAccessOfferingUIDetails>,
    private val analytics: ODPExternalAccountOnboardingAnalyticsImpl,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Reading both states here makes this content recompose whenever either value changes.
        val onboardingState by onboardingStateDelegate
        val onboardingUI by onboardingUIDelegate
        // When the dismiss CTA is off, null is passed rather than an empty lambda.
        val dismiss = if (showDismissCta) onOnboardingDismissed else null
        // Keyed on every captured value, so the lambda keeps the same instance across
        // recompositions yet never acts on a stale flag, view model or controller.
        val onLetsDoIt = remember(skipPersonalDetailsValue, earnedWageAccessViewModel, navController) {
            {
                // With personal details skipped, applying starts straight away instead of opening
                // the PersonalDetails route.
                if (skipPersonalDetailsValue) {
                    earnedWageAccessViewModel.applyForEarnedWageAccess()
                } else {
                    navController.navigate(ODPExternalAccountOnboardingRoute.PersonalDetails)
                }
            }
        }
        // Keyed on the view model only, since that is all the lambda captures.
        val onLearnMore = remember(earnedWageAccessViewModel) {
            { earnedWageAccessViewModel.getEarnedWageAccessOffering() }
        }

        ODPExternalAccountOnboardingValuePropsScreen(
            modifier = modifier,
            state = onboardingState,
            onboardingUIDefinitionState = onboardingUI,
            onDismissAction = dismiss,
            onLetsDoItAction = onLetsDoIt,
            onLearnMoreAction = onLearnMore,
            events = object : UnifiedValuePropsScreenEvents {
                override fun onAppear() = analytics.viewValuePropsScreen()
                override fun tapLetsDoIt() = analytics.tapPrimaryCTAValuePropsScreen()
                // Learn More taps send no analytics event.
                override fun tapLearnMore() {}
                override fun tapMaybeLater() = analytics.tapSecondaryCTAValuePropsScreen()
            },
        )
    }
}
