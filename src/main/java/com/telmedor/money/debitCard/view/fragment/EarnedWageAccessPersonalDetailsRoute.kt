/*
 * Renders the personal-details confirmation step of the external-account onboarding flow inside
 * the themed onboarding wrapper. The class holds the navigation controller, callbacks, the
 * spending onboarding view model and analytics, and its invoke draws the screen. Confirming writes
 * the chosen occupation and phone into the view model, then reads back the confirmed values. It
 * moves on to the terms step only when both of those values came back non-null.
 */
package com.telmedor.money.debitCard.view.fragment

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.telmedor.money.banking.domain.entities.OccupationCategory
import com.telmedor.money.banking.earnedWageAccess.analytics.ODPExternalAccountOnboardingAnalyticsImpl
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.ODPExternalAccountOnboardingRoute
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.ThemedExternalAccountOnboardingRouteScreen
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model.ODPExternalAccountOnboardingStep
import com.telmedor.money.banking.onboarding.common.view.screen.PersonalDetailsConfirmationScreenEvents
import com.telmedor.money.banking.onboarding.common.view.screen.PersonalDetailsConfirmationScreen
import com.telmedor.money.banking.onboarding.spending.vm.SpendingOnboardingFlowViewModel

internal class EarnedWageAccessPersonalDetailsRoute(
    private val navController: NavHostController,
    private val onDone: () -> Unit,
    private val onOnboardingDismissed: () -> Unit,
    private val modifier: Modifier,
    private val spendingOnboardingViewModel: SpendingOnboardingFlowViewModel,
    private val analytics: ODPExternalAccountOnboardingAnalyticsImpl,
) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // The wrapper gets the PERSONAL_DETAILS step's progress value. Closing calls
        // onOnboardingDismissed and then always returns true to the wrapper, whatever the
        // dismissal did.
        ThemedExternalAccountOnboardingRouteScreen(
            progressFloat = ODPExternalAccountOnboardingStep.PERSONAL_DETAILS.getProgress(),
            navController = navController,
            onDone = onDone,
            customOnClose = { onOnboardingDismissed(); true },
        ) {
            PersonalDetailsConfirmationScreen(
                modifier = modifier,
                eventTracking = object : PersonalDetailsConfirmationScreenEvents {
                    override fun onAppear() {
                        analytics.viewConfirmDetailsScreen()
                    }

                    override fun tapConfirm() {
                        analytics.tapPrimaryCTAConfirmDetailsScreen()
                    }
                    override fun onOccupationChanged() = Unit
                    override fun onPhoneChanged() = Unit
                },
                onConfirmClicked = { occupationCategory: OccupationCategory, phoneNumber: String
                    ->
                    spendingOnboardingViewModel.applyConfirmedUserDetails(occupationCategory, phoneNumber)

                    val phone = spendingOnboardingViewModel.confirmedPhoneNumber
                    val occupation = spendingOnboardingViewModel.confirmedOccupationCategory

                    if (phone != null && occupation != null) {
                        // Navigation uses the values read back from the view model, not the lambda
                        // arguments, so it carries whatever applyConfirmedUserDetails stored. If
                        // either value is still null, the tap does nothing and the user stays on
                        // this screen.
                        navController.navigate(
                            ODPExternalAccountOnboardingRoute.TermsAndAgreements(
                                confirmedPhone = phone,
                                confirmedOccupation = occupation
                            )
                        )
                    }
                }
            )
        }
    }
}
