/*
 * Builds the body of the personal-details confirmation screen inside a column. It wires analytics
 * events and a confirm action that stores the details and navigates to terms. Only the action is
 * remembered across recompositions.
 */
package com.telmedor.money.pay.tracker.view

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController

import com.telmedor.money.banking.earnedWageAccess.analytics.ODPExternalAccountOnboardingAnalyticsImpl
import com.telmedor.money.banking.onboarding.common.view.screen.PersonalDetailsConfirmationScreen
import com.telmedor.money.banking.onboarding.spending.vm.SpendingOnboardingFlowViewModel

/**
 * Content lambda for [PersonalDetailsConfirmationScreen].
 */
class PersonalDetailsContent(
    private val modifier: Modifier,
    private val spendingOnboardingViewModel: SpendingOnboardingFlowViewModel,
    private val navController: NavHostController,
    private val analytics: ODPExternalAccountOnboardingAnalyticsImpl,
) {
    @Composable
    operator fun ColumnScope.invoke() {
        // Created anew on each recomposition; it only wraps the analytics object and has no state.
        val events = PersonalDetailsEvents(analytics)

        // Keyed on the view model and the controller, so the screen gets the same callback
        // instance until one of them changes.
        val action = remember(spendingOnboardingViewModel, navController) {
            PersonalDetailsConfirmAction(
                spendingOnboardingViewModel = spendingOnboardingViewModel,
                navController = navController,
            )
        }

        PersonalDetailsConfirmationScreen(
            modifier = modifier,
            eventTracking = events,
            onConfirmClicked = action,
        )
    }
}
