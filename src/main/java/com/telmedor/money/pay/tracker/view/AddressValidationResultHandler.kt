/*
 * Routes a finished US address validation result to its next step, and as a function type it can
 * be passed anywhere a (ValidateUsAddressResult) -> Unit is expected. Only a Confirm result whose
 * suggested action is ACCEPT reaches the confirmation callback, with its standardized address;
 * every other result opens the amend screen carrying the whole result.
 */
package com.telmedor.money.pay.tracker.view

import androidx.navigation.NavHostController

import com.telmedor.money.banking.addressValidation.navigation.AddressValidationRoute
import com.telmedor.money.banking.addressValidation.vm.ConsumerBankingMailingAddressValidationViewModel
import com.telmedor.money.banking.domain.entities.address.AddressValidationAction
import com.telmedor.money.banking.domain.entities.address.ValidateUsAddressResult
import com.telmedor.money.banking.domain.entities.onboarding.BankingBridgeAddress

/** Handles the result from address validation. */
internal class AddressValidationResultHandler(
    private val viewModel: ConsumerBankingMailingAddressValidationViewModel,
    private val onAddressConfirmed: (BankingBridgeAddress) -> Unit,
    private val navController: NavHostController,
) : (ValidateUsAddressResult) -> Unit {
    override fun invoke(result: ValidateUsAddressResult) {
        // Called before the branch, so it runs once for every result, whichever path follows.
        viewModel.consumeAddressValidationResult()
        when (result) {
            is ValidateUsAddressResult.Confirm -> {
                if (result.suggestedAction == AddressValidationAction.ACCEPT) {
                    onAddressConfirmed(result.standardized)
                } else {
                    // launchSingleTop keeps a repeated result from stacking a second amend screen
                    // when one is already on top.
                    navController.navigate(AddressValidationRoute.AddressAmend(result)) {
                        launchSingleTop = true
                    }
                }
            }
            else -> navController.navigate(AddressValidationRoute.AddressAmend(result)) {
                launchSingleTop = true
            }
        }
    }
}
