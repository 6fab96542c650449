/*
 * Implements the address-validation view model interface with in-memory flows. validate and
 * applyUserConfirmedAddress both write the given address into the flow behind addressDisplay.
 * addressValidationResult only ever reads null here, and consumeAddressValidationResult resets it
 * to null again. state stays Idle and expectedCardArrival stays null because this class never
 * writes them.
 */
package com.telmedor.money.banking.addressValidation.view

import com.telmedor.money.banking.addressValidation.model.ConsumerBankingMailingAddressValidationState
import com.telmedor.money.banking.addressValidation.vm.ConsumerBankingMailingAddressValidationViewModel
import com.telmedor.money.banking.domain.entities.ExpectedDebitCardArrival
import com.telmedor.money.banking.domain.entities.address.ValidateUsAddressResult
import com.telmedor.money.banking.domain.entities.onboarding.BankingBridgeAddress
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * In-memory view model for the address screens' previews: nothing is fetched or validated; an
 * entered or confirmed address becomes the displayed one.
 */
internal open class FakeConsoleBankingMailingAddressValidationViewModel :
    ConsumerBankingMailingAddressValidationViewModel {

    private val displayed = MutableStateFlow<BankingBridgeAddress?>(null)
    /**
     * Only consumeAddressValidationResult writes this, and it writes null, so the validation
     * result never appears.
     */
    private val result = MutableStateFlow<Result<ValidateUsAddressResult>?>(null)

    override val addressDisplay: StateFlow<BankingBridgeAddress?> = displayed
    override val addressValidationResult: StateFlow<Result<ValidateUsAddressResult>?> = result
    override val state: StateFlow<ConsumerBankingMailingAddressValidationState> =
        MutableStateFlow(ConsumerBankingMailingAddressValidationState.Idle)
    override val expectedCardArrival: StateFlow<ExpectedDebitCardArrival?> = MutableStateFlow(null)

    /**
     * Does nothing, so expectedCardArrival keeps its initial null.
     */
    override fun getCustomerDetailsAndExpectedCardArrival() = Unit

    override fun consumeAddressValidationResult() {
        result.value = null
    }

    override fun validate(address: BankingBridgeAddress) {
        displayed.value = address
    }

    override fun applyUserConfirmedAddress(address: BankingBridgeAddress) {
        displayed.value = address
    }
}
