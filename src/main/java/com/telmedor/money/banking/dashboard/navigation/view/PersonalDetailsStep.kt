/*
 * Shows the personal details confirmation screen for one onboarding step. Screen analytics go
 * through PersonalDetailsConfirmationEvents, and the confirm action goes through an
 * OccupationConfirmedHandler built on the spending onboarding view model and nav controller.
 * Content is a ColumnScope extension, so it can only be called inside a column.
 */
package com.telmedor.money.banking.dashboard.navigation.view

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController

import com.telmedor.money.banking.earnedWageAccess.analytics.ODPExternalAccountOnboardingAnalyticsImpl
import com.telmedor.money.banking.onboarding.common.view.screen.PersonalDetailsConfirmationScreenEvents
import com.telmedor.money.banking.onboarding.common.view.screen.PersonalDetailsConfirmationScreen
import com.telmedor.money.banking.onboarding.spending.vm.SpendingOnboardingFlowViewModel

class PersonalDetailsStep(
    private val modifier: Modifier,
    private val model: SpendingOnboardingFlowViewModel,
    private val navController: NavHostController,
    private val analytics: ODPExternalAccountOnboardingAnalyticsImpl,
) {
    @Composable
    fun ColumnScope.Content() {
        // Created again on every recomposition because, unlike the callbacks below, it is not
        // wrapped in remember.
        val events: PersonalDetailsConfirmationScreenEvents = PersonalDetailsConfirmationEvents(analytics)
        // Kept across recompositions until the view model or nav controller changes
        val callbacks =
            remember(model, navController) {
                OccupationConfirmedHandler(
                    spendingOnboardingViewModel = model,
                    navController = navController,
                )
            }
        // Passing the remembered handler keeps the same onConfirmClicked instance across
        // recompositions.
        PersonalDetailsConfirmationScreen(
            modifier = modifier,
            eventTracking = events,
            onConfirmClicked = callbacks,
        )
    }
}
