/*
 * Stores the validated mailing address in the onboarding view model, then moves on to terms and
 * agreements once phone, occupation and mailing address are all confirmed. The view model is both
 * written and read here, so the write must come before the reads.
 */
package com.telmedor.money.pay.tracker.view

import androidx.navigation.NavHostController

import com.telmedor.money.banking.addressValidation.navigation.AddressValidationRoute
import com.telmedor.money.banking.domain.entities.onboarding.BankingBridgeAddress
import com.telmedor.money.banking.onboarding.spending.SpendingOnboardingRoute
import com.telmedor.money.banking.onboarding.spending.vm.SpendingOnboardingFlowViewModel

/** Handles the confirmed address from address validation. */
internal class SpendingOnboardingAddressConfirmedHandler(
    private val onboardingViewModel: SpendingOnboardingFlowViewModel,
    private val navController: NavHostController,
) : (BankingBridgeAddress) -> Unit {
    override fun invoke(confirmedAddress: BankingBridgeAddress) {
        onboardingViewModel.applyConfirmedMailingAddress(confirmedAddress)
        // The values are read back from the view model rather than taken from confirmedAddress, so
        // the route carries whatever the view model holds after the apply.
        val confirmedPhoneNumber = onboardingViewModel.confirmedPhoneNumber
        val confirmedOccupationCategory = onboardingViewModel.confirmedOccupationCategory
        val confirmedMailingAddress = onboardingViewModel.confirmedMailingAddress
        // If any of the three is still null, no navigation happens and the user stays on the
        // current screen.
        if (
            confirmedPhoneNumber != null &&
                confirmedOccupationCategory != null &&
                confirmedMailingAddress != null
        ) {
            navController.navigate(
                route =
                    SpendingOnboardingRoute.TermsAndAgreements(
                        confirmedPhone = confirmedPhoneNumber,
                        confirmedOccupation = confirmedOccupationCategory,
                        confirmedMailingAddress = confirmedMailingAddress,
                    ),
            ) {
                // Without inclusive, this removes the destinations above the address overview but
                // leaves the overview itself under terms.
                popUpTo(AddressValidationRoute.AddressOverview)
            }
        }
    }
}
