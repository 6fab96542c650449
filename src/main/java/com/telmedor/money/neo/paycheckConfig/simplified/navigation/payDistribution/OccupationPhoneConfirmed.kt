/*
 * Serves as the callback that receives a confirmed occupation and phone, stores them on the
 * spending onboarding view model, and then navigates to the terms-and-agreements route. The route
 * is built from the values the view model reports back as confirmed, not from the arguments passed
 * in.
 */
package com.telmedor.money.neo.paycheckConfig.simplified.navigation.payDistribution

import androidx.navigation.NavHostController

import com.telmedor.money.banking.domain.entities.OccupationCategory
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.ODPExternalAccountOnboardingRoute
import com.telmedor.money.banking.onboarding.spending.vm.SpendingOnboardingFlowViewModel

internal class OccupationPhoneConfirmed(
    private val spendingOnboardingViewModel: SpendingOnboardingFlowViewModel,
    private val navController: NavHostController,
) : (OccupationCategory, String) -> Unit {
    override operator fun invoke(occupation: OccupationCategory, phone: String) {
        spendingOnboardingViewModel.applyConfirmedUserDetails(
            occupation = occupation,
            phone = phone,
        )
        // If either confirmed value is still null after applying the details, the call returns
        // early and no navigation happens.
        val phoneNumber = spendingOnboardingViewModel.confirmedPhoneNumber ?: return
        val occupationCategory = spendingOnboardingViewModel.confirmedOccupationCategory ?: return
        navController.navigate(
            ODPExternalAccountOnboardingRoute.TermsAndAgreements(
                confirmedPhone = phoneNumber,
                confirmedOccupation = occupationCategory,
            ),
        )
    }
}
