/*
 * Puts the shared personal details confirmation screen into the spending onboarding flow. When the
 * user confirms, the occupation and phone they entered go to the flow view model first. Only after
 * that does navigation move on to the mailing address subgraph.
 */
package com.telmedor.money.pay.tracker.view

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController

import com.telmedor.money.banking.analytics.spendingOnboarding.SpendingOnboardingEventPackage
import com.telmedor.money.banking.onboarding.common.view.screen.PersonalDetailsConfirmationScreen
import com.telmedor.money.banking.onboarding.spending.SpendingOnboardingRoute
import com.telmedor.money.banking.onboarding.spending.vm.SpendingOnboardingFlowViewModel

@Composable
internal fun ColumnScope.PersonalDetailsConfirmationContent(
    modifier: Modifier,
    eventTracking: SpendingOnboardingEventPackage,
    onboardingViewModel: SpendingOnboardingFlowViewModel,
    navController: NavHostController,
) {
    // The screen gets only the personal-details part of the event package. Its confirm callback
    // receives the occupation and phone the screen collected.
    PersonalDetailsConfirmationScreen(
        modifier = modifier,
        eventTracking = eventTracking.personalDetailsScreenEvents,
        onConfirmClicked = { occupation, phone ->
            onboardingViewModel.applyConfirmedUserDetails(occupation, phone)
            navController.navigate(SpendingOnboardingRoute.MailingAddressSubgraph)
        },
    )
}
