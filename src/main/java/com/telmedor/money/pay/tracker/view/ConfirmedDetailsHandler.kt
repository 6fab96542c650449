/*
 * Handles the confirm action of the personal-details screen by handing the chosen occupation and
 * phone to the spending onboarding view model, then navigating to the terms step with the values
 * the view model reports back.
 */
package com.telmedor.money.pay.tracker.view

import androidx.navigation.NavHostController

import com.telmedor.money.banking.domain.entities.OccupationCategory
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.ODPExternalAccountOnboardingRoute
import com.telmedor.money.banking.onboarding.spending.vm.SpendingOnboardingFlowViewModel

internal class ConfirmedDetailsHandler(
    private val spendingOnboardingViewModel: SpendingOnboardingFlowViewModel,
    private val navController: NavHostController,
) : (OccupationCategory, String) -> Unit {
    override fun invoke(occupation: OccupationCategory, phone: String) {
        spendingOnboardingViewModel.applyConfirmedUserDetails(occupation, phone)
        val appliedPhone = spendingOnboardingViewModel.confirmedPhoneNumber
        val appliedOccupation = spendingOnboardingViewModel.confirmedOccupationCategory
        // Navigation happens only when both confirmed values are non-null after applying, so the
        // view model's stored values, not the raw arguments, decide whether the flow moves on.
        if (appliedPhone != null && appliedOccupation != null) {
            navController.navigate(
                ODPExternalAccountOnboardingRoute.TermsAndAgreements(
                    confirmedPhone = appliedPhone,
                    confirmedOccupation = appliedOccupation,
                ),
            )
        }
    }
}
