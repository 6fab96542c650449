/*
 * Builds the body of the personal-details confirmation screen as a ColumnScope extension, so it
 * can only be called from inside a column. Analytics events go through a
 * ConfirmDetailsScreenEvents, and the confirm callback is a ConfirmedDetailsHandler that stores
 * the details and navigates on.
 */
package com.telmedor.money.pay.tracker.view

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController

import com.telmedor.money.banking.earnedWageAccess.analytics.ODPExternalAccountOnboardingAnalyticsImpl
import com.telmedor.money.banking.onboarding.common.view.screen.PersonalDetailsConfirmationScreen
import com.telmedor.money.banking.onboarding.common.view.screen.PersonalDetailsConfirmationScreenEvents
import com.telmedor.money.banking.onboarding.spending.vm.SpendingOnboardingFlowViewModel

internal class PersonalDetailsScreenContent(
    private val modifier: Modifier,
    private val spendingOnboardingViewModel: SpendingOnboardingFlowViewModel,
    private val navController: NavHostController,
    private val analytics: ODPExternalAccountOnboardingAnalyticsImpl,
) {
    @Composable
    operator fun ColumnScope.invoke() {
        // This object is created again on every recomposition; it holds only the analytics
        // reference, so a fresh copy behaves the same.
        val events: PersonalDetailsConfirmationScreenEvents = ConfirmDetailsScreenEvents(analytics)
        // Remembered against the view model and nav controller, so the screen keeps the same
        // callback instance until either of them changes.
        val onConfirm = remember(spendingOnboardingViewModel, navController) {
            ConfirmedDetailsHandler(
                spendingOnboardingViewModel = spendingOnboardingViewModel,
                navController = navController
            )
        }

        PersonalDetailsConfirmationScreen(
            modifier = modifier,
            eventTracking = events,
            onConfirmClicked = onConfirm,
        )
    }
}
