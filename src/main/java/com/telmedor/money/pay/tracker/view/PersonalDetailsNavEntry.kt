/*
 * Renders the personal details step inside the themed external-account onboarding scaffold, with
 * its progress value taken from the PERSONAL_DETAILS step. On confirmation the entered values go
 * to the spending onboarding view model first. The route then reads the view model's confirmed
 * occupation and phone number back and navigates with those, not with the raw callback arguments.
 * Analytics reach the screen through a PersonalDetailsEvents wrapper around the shared analytics
 * instance.
 */
package com.telmedor.money.pay.tracker.view

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.telmedor.money.banking.earnedWageAccess.analytics.ODPExternalAccountOnboardingAnalyticsImpl
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.ODPExternalAccountOnboardingRoute
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.ThemedExternalAccountOnboardingRouteScreen
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model.ODPExternalAccountOnboardingStep
import com.telmedor.money.banking.onboarding.common.view.screen.PersonalDetailsConfirmationScreen
import com.telmedor.money.banking.onboarding.spending.vm.SpendingOnboardingFlowViewModel

/**
 * Personal Details route of the external account onboarding graph.
 *
 * Confirms the occupation and phone number, applies them to the spending onboarding
 * view model, and then continues to the terms and agreements step.
 */
internal class PersonalDetailsNavEntry(
    private val navController: NavHostController,
    private val onDone: () -> Unit,
    private val onOnboardingDismissed: () -> Boolean,
    private val modifier: Modifier,
    private val spendingOnboardingViewModel: SpendingOnboardingFlowViewModel,
    private val analytics: ODPExternalAccountOnboardingAnalyticsImpl
) {

    /**
     * Compose this route into its containing scope.
     */
    @Composable
    @Suppress("UNUSED_PARAMETER")
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // Closing the screen is routed to onOnboardingDismissed, handed to the scaffold as
        // customOnClose; onDone is passed separately.
        ThemedExternalAccountOnboardingRouteScreen(
            progressFloat = ODPExternalAccountOnboardingStep.PERSONAL_DETAILS.getProgress(),
            navController = navController,
            onDone = onDone,
            customOnClose = onOnboardingDismissed
        ) {
            // Because it is not remembered, a new PersonalDetailsEvents wrapper is built each time
            // this content block recomposes; it holds only the analytics reference.
            val events = PersonalDetailsEvents(analytics)

            // The view model state is read only after applyConfirmedUserDetails returns. That
            // order matters because navigation uses whatever the view model then holds.
            PersonalDetailsConfirmationScreen(
                modifier = modifier,
                eventTracking = events,
                onConfirmClicked = { confirmedOccupation, confirmedPhoneNumber ->
                spendingOnboardingViewModel.applyConfirmedUserDetails(
                    confirmedOccupation,
                    confirmedPhoneNumber
                )

                val finalOccupation = spendingOnboardingViewModel.confirmedOccupationCategory
                val finalPhoneNumber = spendingOnboardingViewModel.confirmedPhoneNumber

                if (finalOccupation != null && finalPhoneNumber != null) {
                    // If either read-back value is null, the click leaves the user on this screen
                    // with no navigation and no error. The arguments are positional, with phone
                    // number first and occupation second.
                    navController.navigate(
                        ODPExternalAccountOnboardingRoute.TermsAndAgreements(
                            finalPhoneNumber,
                            finalOccupation
                        )
                    )
                }
            })


        }
    }
}
