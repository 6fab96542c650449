/*
 * Turns a confirmed mailing address into navigation. The address is first applied to the shared
 * onboarding ViewModel, then the phone number, occupation category and mailing address are read
 * back from it. Only when all three are present does the controller open the terms-and-agreements
 * route. Because the values are read after the apply call, the route carries what the ViewModel
 * holds at that point, not the argument itself.
 */
package com.telmedor.money.banking.onboarding.spending.navigation.view

import androidx.navigation.NavHostController

import com.telmedor.money.banking.domain.entities.onboarding.BankingBridgeAddress
import com.telmedor.money.banking.onboarding.spending.SpendingOnboardingRoute
import com.telmedor.money.banking.onboarding.spending.vm.SpendingOnboardingFlowViewModel

/**
 * Handles navigation after the user confirms their mailing address.
 */
internal class ConfirmedAddressNavigator(
    private val onboardingViewModel: SpendingOnboardingFlowViewModel,
    private val navController: NavHostController,
) : (BankingBridgeAddress) -> Unit {

    override fun invoke(confirmedAddress: BankingBridgeAddress) {
        onboardingViewModel.applyConfirmedMailingAddress(confirmedAddress)
        val confirmedPhoneNumber = onboardingViewModel.confirmedPhoneNumber
        val confirmedOccupationCategory = onboardingViewModel.confirmedOccupationCategory
        val confirmedMailingAddress = onboardingViewModel.confirmedMailingAddress
        // If any of the three values is null, nothing happens: no navigation and no error.
        if (
            confirmedPhoneNumber != null &&
            confirmedOccupationCategory != null &&
            confirmedMailingAddress != null
        ) {
            navController.navigate(
                SpendingOnboardingRoute.TermsAndAgreements(
                    confirmedPhoneNumber,
                    confirmedOccupationCategory,
                    confirmedMailingAddress,
                ),
            ) {
                // Avoids pushing a second terms destination when one is already on top of the back
                // stack.
                launchSingleTop = true
            }
        }
    }
}
