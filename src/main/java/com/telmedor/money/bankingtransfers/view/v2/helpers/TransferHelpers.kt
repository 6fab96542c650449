package com.telmedor.money.bankingtransfers.view.v2.helpers

import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.util.extensions.currencyUSDString
import com.telmedor.money.banking.domain.entities.accounts.ConsumerBankingInternalAccount
import com.telmedor.money.bankingtransfers.interfaces.TransferAccount
import com.telmedor.money.bankingtransfers.model.BankingTransferProgramValuesPayload
import com.telmedor.money.bankingtransfers.model.InstantTransferDetails
import com.telmedor.money.bankingtransfers.model.RequestState
import com.telmedor.money.bankingtransfers.model.TransferDeliveryType

/**
 * Calculate the maximum amount allowed for transfer based on entry account balance.
 */
fun getTransferMaxAmount(
    entryAccountResult: RepoResult<ConsumerBankingInternalAccount>?
): Double {
    // Any result other than Complete, or a missing balance, gives 0.0. exceedsMaxAmount then
    // rejects every positive amount.
    val maxTransferAmount =
        (entryAccountResult as? RepoResult.Complete)?.data?.availableBalance?.toDouble() ?: 0.0

    return maxTransferAmount
}

/**
 * Get the selected destination account based on delivery type.
 */
fun getSelectedDestinationAccountForTransfer(
    deliveryType: TransferDeliveryType,
    selectedInstantAccount: TransferAccount?,
    selectedAchAccount: TransferAccount?
): TransferAccount? {
    return when (deliveryType) {
        TransferDeliveryType.INSTANT -> selectedInstantAccount
        TransferDeliveryType.ACH -> selectedAchAccount
    }
}

/**
 * Extract instant transfer limits and fees from program values API response.
 */
fun getInstantTransferLimitsAndFees(
    programValuesResult: RequestState<BankingTransferProgramValuesPayload, *>?
): InstantTransferDetails? {
    return (programValuesResult as? RequestState.Success)?.payload?.instantTransferValues
}

/**
 * Determine if instant fees are being applied to the selected destination account.
 */
fun isFeeAppliedToSelectedAccount(
    selectedAccount: TransferAccount?,
    instantTransferDetails: InstantTransferDetails?,
    deliveryType: TransferDeliveryType
): Boolean {
    // Account exists && fees data exists && transfer type is instant && external account type
    val canApplyFees = selectedAccount != null
            && instantTransferDetails != null
            && deliveryType == TransferDeliveryType.INSTANT
            && selectedAccount.isExternalAccount
    
    return canApplyFees
}

/**
 * Calculate fee applied amount for display in FeeLabelSection.
 */
fun getFeeAppliedDisplay(
    selectedAmount: Double,
    willIncurFees: Boolean,
    instantTransferDetails: InstantTransferDetails?
): String {
    // Format with negative sign prefix if fees exist
    return if (willIncurFees && instantTransferDetails != null) {
        "-${calculateFeeApplied(selectedAmount, willIncurFees, instantTransferDetails).currencyUSDString(true)}"
    } else ""
}

/**
 * Calculate the net amount received after fees are applied.
 */
fun getAmountReceivedAfterFees(
    selectedAmount: Double,
    willIncurFees: Boolean,
    instantTransferDetails: InstantTransferDetails?
): String {
    // The net amount is clamped at zero when the fee exceeds the amount. For example, 0.50 with a
    // minimum fee of 1.00 shows $0.00.
    return maxOf(
        selectedAmount.minus(
            calculateFeeApplied(selectedAmount, willIncurFees, instantTransferDetails)
        ), 0.0
    ).currencyUSDString(true)
}

/**
 * Calculate fee applied based on transfer details.
 *
 * Instant transfer fee calculation with min/max constraints.
 */
fun calculateFeeApplied(
    selectedAmount: Double,
    willIncurFees: Boolean,
    instantTransferDetails: InstantTransferDetails?
): Double {
    return when {
        // The fee is percentValue percent of the amount, rounded to cents. For example, 200 at 1.5
        // gives 3.00. Math.rint rounds half to even, so 0.125 becomes 0.12.
        willIncurFees && instantTransferDetails != null -> {
            val min = instantTransferDetails.fees.minValue
            val max = instantTransferDetails.fees.maxValue
            // Percentage fee rounded to whole cents
            val newAmount =
                Math.rint(selectedAmount / 100 * instantTransferDetails.fees.percentValue.toDouble() * 100) / 100
            // The fee is clamped to [min, max], so 10 at 1.5% gives 0.15, which is raised to a
            // minimum of 0.25. An amount of 0 still incurs the minimum. If min exceeds max, min
            // wins because it is checked first.
            if (newAmount < min) min else if (newAmount > max) max else newAmount
        }
        else -> 0.0
    }
}
