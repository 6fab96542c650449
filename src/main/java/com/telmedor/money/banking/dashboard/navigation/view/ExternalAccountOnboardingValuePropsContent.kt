/*
 * Builds the body of the value-props screen from the route's inputs. It reads the onboarding state
 * and offering details at invocation, so this content recomposes when either changes. The dismiss
 * action is exposed only when the CTA is enabled. The continue and offering actions are remembered
 * so the same instances survive recomposition until their inputs change.
 */
package com.telmedor.money.banking.dashboard.navigation.view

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

internal class ExternalAccountOnboardingValuePropsContent(
    private val modifier: Modifier,
    private val showDismissCta: Boolean,
    private val onOnboardingDismissed: () -> Boolean,
    private val skipPersonalDetailsValue: Boolean,
    private val earnedWageAccessViewModel: EarnedWageAccessOnboardingViewModel,
    private val navController: NavHostController,
    private val onboardingState: State<EWAOnboardingState>,
    private val onboardingUI: State<EarnedWageAccessOfferingUIDetails?>,
    private val analytics: ODPExternalAccountOnboardingAnalyticsImpl
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // Reading .value inside this composable subscribes it to the State. A new state or details
        // value therefore recomposes this body only.
        val state = onboardingState.value
        // Details may be null, for example before offering details are available, and the screen
        // receives that null as-is.
        val details = onboardingUI.value
        // takeIf yields null when showDismissCta is false, so the screen gets no dismiss handler
        // at all rather than one that does nothing.
        val dismiss = onOnboardingDismissed.takeIf { showDismissCta }
        // A change to any of the three keys builds a new action. Otherwise the same instance is
        // reused across recompositions.
        val continueAction = remember(skipPersonalDetailsValue, earnedWageAccessViewModel, navController) {
            ContinueOnboardingAction(
                skipPersonalDetailsValue = skipPersonalDetailsValue,
                earnedWageAccessViewModel = earnedWageAccessViewModel,
                navController = navController,
            )
        }
        val viewModelAction = remember(earnedWageAccessViewModel) {
            EarnedWageAccessOfferingAction(earnedWageAccessViewModel)
        }
        ODPExternalAccountOnboardingValuePropsScreen(
            modifier,
            state,
            details,
            dismiss,
            continueAction,
            viewModelAction,
            OnboardingValuePropsEvents(analytics = analytics)
        )
    }
}
