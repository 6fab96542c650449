/*
 * Decides whether a transfer can start by combining the loading state, a destination chosen for
 * the active delivery type, the amount checks and the fee-display flag, all of which must hold.
 */
package com.telmedor.money.bankingtransfers.vm.extensions

import com.telmedor.money.bankingtransfers.model.TransferDeliveryType
import com.telmedor.money.bankingtransfers.vm.BankingTransfersViewModel

val BankingTransfersViewModel.canInitiateTransfer: Boolean
    get() {
        val areAnyRequiredStatesLoading = isLoadingAnyRequiredFeatureState()
        val isAccountSelected = isDestinationAccountValid()
        val isAmountValid = isSelectedAmountValid()
        return !areAnyRequiredStatesLoading
            && isAccountSelected
            && isAmountValid
            && isFeeDisplayUIValid.value
    }

/**
 * Only the selection for the current mode counts, so a selected ACH account does not satisfy
 * instant mode.
 */
fun BankingTransfersViewModel.isDestinationAccountValid() = when (deliveryType.value) {
    TransferDeliveryType.ACH -> selectedAchTransferAccount.value != null
    TransferDeliveryType.INSTANT -> selectedInstantTransferAccount.value != null
}

fun BankingTransfersViewModel.isSelectedAmountValid(): Boolean {
    // An amount of 0 fails the positive check, while an amount equal to the maximum passes because
    // the comparison uses <=.
    val amount = selectedTransferAmount.value.toDouble()
    val feeLessThanAmount = !getFeeExceedsTransferAmount()
    val amountWithinConstraint = amount <= this.getAmountInputMaxConstraint()
    val amountPositive = amount > 0
    return feeLessThanAmount && amountWithinConstraint && amountPositive
}
