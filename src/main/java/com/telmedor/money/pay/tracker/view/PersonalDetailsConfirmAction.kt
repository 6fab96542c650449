/*
 * Implements the two-argument confirm callback type, so an instance can be passed straight to a
 * screen as its click handler. It writes the confirmed details into the view model first, then
 * reads them back before navigating.
 */
package com.telmedor.money.pay.tracker.view

import androidx.navigation.NavHostController

import com.telmedor.money.banking.domain.entities.OccupationCategory
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.ODPExternalAccountOnboardingRoute
import com.telmedor.money.banking.onboarding.spending.vm.SpendingOnboardingFlowViewModel

/**
 * Stores confirmed user details in [SpendingOnboardingFlowViewModel] and navigates to the odp terms route.
 */
class PersonalDetailsConfirmAction(
    private val spendingOnboardingViewModel: SpendingOnboardingFlowViewModel,
    private val navController: NavHostController,
) : (OccupationCategory, String) -> Unit {
    override fun invoke(occupation: OccupationCategory, phone: String) {
        spendingOnboardingViewModel.applyConfirmedUserDetails(occupation, phone)
        // The route is built from the values the view model holds after applying, not from the raw
        // arguments.
        val confirmedPhoneNumber = spendingOnboardingViewModel.confirmedPhoneNumber
        val confirmedOccupationCategory = spendingOnboardingViewModel.confirmedOccupationCategory
        // If either value is still null after applying, no navigation happens and the user stays
        // on the current screen.
        if (confirmedPhoneNumber != null && confirmedOccupationCategory != null) {
            navController.navigate(
                ODPExternalAccountOnboardingRoute.TermsAndAgreements(
                    confirmedPhone = confirmedPhoneNumber,
                    confirmedOccupation = confirmedOccupationCategory,
                ),
            )
        }
    }
}
