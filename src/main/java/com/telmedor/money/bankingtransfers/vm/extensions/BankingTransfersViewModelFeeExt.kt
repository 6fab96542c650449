package com.telmedor.money.bankingtransfers.vm.extensions

import com.telmedor.foundation.util.extensions.currencyUSDString
import com.telmedor.money.bankingtransfers.model.TransferDeliveryType
import com.telmedor.money.bankingtransfers.vm.BankingTransfersViewModel
import kotlin.math.max
import kotlin.math.round

/**
 * Returns null while fee details are unavailable. It also sets isFeeDisplayUIValid on every call,
 * so the UI can switch between the fee text and its error state.
 */
internal fun BankingTransfersViewModel.feeAppliedDisplay(
    willIncurFees: Boolean
): String? {
    // Attempt to show UI values based on the current internal state of the VM.
    // If the state of `instantTransferLimitsAndFees` is not of type `Success`, an
    // error will be thrown.
    return try {
        val computedFee = feeApplied(willIncurFees)
        isFeeDisplayUIValid.value = true
        computedFee.currencyUSDString(true)
    } catch (e: Throwable) {
        // Expose error state to UI
        isFeeDisplayUIValid.value = false
        null
    }
}

internal fun BankingTransfersViewModel.getAmountReceivedAfterFees(): String {
    // Attempt to return UI values based on the current internal state of the VM.
    // If the state of `instantTransferLimitsAndFees` is not of type `Success`, an
    // error will be thrown.
    return try {
        val feesApplied =
            feeApplied(
                isFeeAppliedToSelectedAccount()
            )
        // The result is floored at zero, so a fee larger than the amount never shows a negative
        // amount received. The function returns an empty string when the fee can't be computed.
        max(selectedTransferAmount.value - feesApplied, 0.0).currencyUSDString(true)
    } catch (e: Throwable) {
        ""
    }
}

/**
 * Only instant transfers involving an external account carry a fee. ACH transfers never do, and
 * neither do instant transfers to internal accounts.
 */
internal fun BankingTransfersViewModel.isFeeAppliedToSelectedAccount(): Boolean {
    if (deliveryType.value == TransferDeliveryType.INSTANT) {
        return selectedInstantTransferAccount.value?.isExternalAccount == true
    }
    return false
}

@Throws(Error::class)
internal fun BankingTransfersViewModel.feeApplied(
    willIncurFees: Boolean
): Double {
    // If fee does not apply to transfer, return default fee value 0
    if (!willIncurFees) return 0.0

    // Callers catch this Error and turn it into null, an empty string or true.
    val instantTransferDetails = instantTransferLimitsAndFees
        ?: throw Error("Developer error: attempt to show UI values when state is not of type Success")

    var percentageWithFees = 0.0
    // Example: an amount of 250.00 at percentValue 1.5 gives 2.5 * 1.5 * 100 = 375 cents, which
    // becomes a 3.75 fee before clamping to the min and max.
    instantTransferDetails.fees.let { fees ->
        val minValue = fees.minValue
        val maxValue = fees.maxValue

        // percentage fee of the amount, in cents
        val amountWithFees = (selectedTransferAmount.value.div(100)
            .times(fees.percentValue.toDouble())
        ).times(100)

        // round to 2 decimal places
        val roundedFees = round(amountWithFees) / 100

        // Clamp the fee between the configured minimum and maximum
        percentageWithFees = when {
            roundedFees < minValue -> minValue
            roundedFees > maxValue -> maxValue
            else -> roundedFees
        }
    }

    return percentageWithFees
}

internal fun BankingTransfersViewModel.getFeeExceedsTransferAmount(): Boolean {
    return try {
        val feesApplied =
            feeApplied(
                isFeeAppliedToSelectedAccount()
            )

        // Uses >= because a fee equal to the amount leaves nothing to receive. If the fee can't be
        // computed, the catch below fails closed with true.
        feesApplied >= selectedTransferAmount.value
    } catch (e: Throwable) {
        // See [feeApplied] for details; default to true
        true
    }
}
