/*
 * Handles confirmation of occupation and phone. It stores both in the spending onboarding view
 * model, then navigates to the terms step using the values the view model now reports as
 * confirmed.
 */
package com.telmedor.money.banking.dashboard.navigation.view

import androidx.navigation.NavHostController

import com.telmedor.money.banking.domain.entities.OccupationCategory
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.ODPExternalAccountOnboardingRoute
import com.telmedor.money.banking.onboarding.spending.vm.SpendingOnboardingFlowViewModel

internal class OccupationConfirmedHandler(
    private val spendingOnboardingViewModel: SpendingOnboardingFlowViewModel,
    private val navController: NavHostController
) : (OccupationCategory, String) -> Unit {
    override fun invoke(occupation: OccupationCategory, phone: String) {
        spendingOnboardingViewModel.applyConfirmedUserDetails(
            occupation,
            phone
        )
        // The route uses the view model's confirmed values rather than the raw arguments. If
        // either one is null after applying, no navigation happens and the user stays on this
        // screen.
        val phoneNumber = spendingOnboardingViewModel.confirmedPhoneNumber
        val occupationCategory = spendingOnboardingViewModel.confirmedOccupationCategory
        if (phoneNumber != null && occupationCategory != null) {
            navController.navigate(
                ODPExternalAccountOnboardingRoute.TermsAndAgreements(
                    confirmedPhone = phoneNumber,
                    confirmedOccupation = occupationCategory,
                )
            )
        }
    }
}
