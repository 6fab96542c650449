/*
 * Turns an address validation result into the next step. The result is first marked consumed on
 * the view model. An accepted confirmation then hands the standardized address to the caller's
 * callback. Any other outcome opens the address amend screen with that result, launched
 * single-top.
 */
package com.telmedor.money.neo.paycheckConfig.simplified.navigation

import androidx.navigation.NavHostController

import com.telmedor.money.banking.addressValidation.navigation.AddressValidationRoute
import com.telmedor.money.banking.addressValidation.vm.ConsumerBankingMailingAddressValidationViewModel
import com.telmedor.money.banking.domain.entities.address.AddressValidationAction
import com.telmedor.money.banking.domain.entities.address.ValidateUsAddressResult
import com.telmedor.money.banking.domain.entities.onboarding.BankingBridgeAddress

class AddressValidationResultHandler(
    private val viewModel: ConsumerBankingMailingAddressValidationViewModel,
    private val onAddressConfirmed: (BankingBridgeAddress) -> Unit,
    private val navController: NavHostController,
) : (ValidateUsAddressResult) -> Unit {
    override fun invoke(result: ValidateUsAddressResult) {
        // This runs before either branch, so the result is consumed whichever path follows.
        viewModel.consumeAddressValidationResult()
        when (result) {
            is ValidateUsAddressResult.Confirm -> {
                if (result.suggestedAction == AddressValidationAction.ACCEPT) {
                    onAddressConfirmed.invoke(result.standardized)
                } else {
                    // A Confirm with any suggested action other than ACCEPT goes to the amend
                    // screen, the same as the results that are not Confirm.
                    navController.navigate(AddressValidationRoute.AddressAmend(result), SingleTopOptionsFirst)
                }
            }
            else -> navController.navigate(AddressValidationRoute.AddressAmend(result), SingleTopOptionsSecond)
        }
    }
}
