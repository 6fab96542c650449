/*
 * Renders the personal details confirmation screen, wiring in analytics events and a confirm
 * handler built from the onboarding view model and nav controller.
 */
package com.telmedor.money.neo.paycheckConfig.simplified.navigation.payDistribution

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController

import com.telmedor.money.banking.earnedWageAccess.analytics.ODPExternalAccountOnboardingAnalyticsImpl
import com.telmedor.money.banking.onboarding.common.view.screen.PersonalDetailsConfirmationScreen
import com.telmedor.money.banking.onboarding.spending.vm.SpendingOnboardingFlowViewModel

/**
 * Content of the PERSONAL_DETAILS step of the ODP external-account onboarding graph within
 * pay distribution. Renders [PersonalDetailsConfirmationScreen].
 */
internal class PersonalDetailsStepContent(
    private val modifier: Modifier,
    private val spendingOnboardingViewModel: SpendingOnboardingFlowViewModel,
    private val navController: NavHostController,
    private val analytics: ODPExternalAccountOnboardingAnalyticsImpl
) {
    @Composable
    fun ColumnScope.Content() {
        // Built anew on every recomposition, unlike the confirm handler below, so the screen
        // receives a new events object each time.
        val events = ConfirmDetailsEvents(analytics)
        PersonalDetailsConfirmationScreen(
            modifier = modifier,
            eventTracking = events,
            onConfirmClicked = remember(spendingOnboardingViewModel, navController) {
                OccupationPhoneConfirmed(
                    spendingOnboardingViewModel = spendingOnboardingViewModel,
                    navController = navController,
                )
            },
        )
    }
}
