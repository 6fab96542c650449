package com.telmedor.money.bankingtransfers.vm.extensions

import com.telmedor.money.bankingtransfers.model.AccountWithBalance
import com.telmedor.money.bankingtransfers.model.TransferDeliveryType
import com.telmedor.money.bankingtransfers.model.TransferDirection
import com.telmedor.money.bankingtransfers.vm.BankingTransfersViewModel
import kotlin.math.min

/**
 * Determines if the user has reached the daily amount limit the program allows to
 * transfer funds.
 *
 * @return true for deposit ACH transfers, otherwise true if the available balance of
 * the internal account or external account is larger than the daily program limit
 * associated with the selected delivery type
 */
internal fun BankingTransfersViewModel.isProgramTransferValueCeiling(): Boolean {
    // Returns false when either limit set is missing, even if the selected delivery type would
    // only use the other one.
    val instantTransferDetails = instantTransferLimitsAndFees?.limits
    val achTransferLimits = achTransferLimits

    // Handle invalid instances
    if (instantTransferDetails == null || achTransferLimits == null) return false

    // Deposit ACH transfers always count as reaching the program ceiling
    val isDepositAchTransfer =
        transferDirection == TransferDirection.DEPOSIT && deliveryType.value == TransferDeliveryType.ACH

    if (isDepositAchTransfer) return true

    // The program limits depend on the selected delivery option for all cases
    return when (deliveryType.value) {
        TransferDeliveryType.INSTANT -> {
            // The comparison is strict, so an amount exactly equal to the daily max does not count
            // as the ceiling.
            getAvailableTransferAmount() > instantTransferDetails.dailyMaxValue
        }

        TransferDeliveryType.ACH -> {
            getAvailableTransferAmount() > achTransferLimits.withdrawalDailyMaxValue
        }
    }
}

/**
 * Withdrawals draw on the entry account balance. Instant deposits use the selected account's
 * balance, which is 0 if that account is not an AccountWithBalance. ACH deposits use the program's
 * daily deposit max in place of a balance. Any missing value yields 0.0.
 */
internal fun BankingTransfersViewModel.getAvailableTransferAmount(): Double {
    return when (transferDirection) {
        TransferDirection.WITHDRAWAL -> entryAccount?.availableBalance
        TransferDirection.DEPOSIT -> {
            val availableAmount = if (deliveryType.value == TransferDeliveryType.INSTANT)
                (selectedInstantTransferAccount.value as? AccountWithBalance)?.availableBalance
            else
                programValuesUI?.achTransferValues?.depositDailyMaxValue

            availableAmount
        }
    } ?: 0.0
}

/**
 * This is the absolute maximum amount a user can enter to allow a successful entry
 * account transfer. Generally, this constraint is going to be the max transfer limit
 * value assigned to the user by the program.
 *
 * @return the max program-assigned value or the available internal/external balance
 * (eligible amount to transfer)
 */
internal fun BankingTransfersViewModel.getAmountInputMaxConstraint(): Double {
    val instantTransferDetails = instantTransferLimitsAndFees?.limits
    val achTransferLimits = achTransferLimits

    // Handle invalid instances
    if (instantTransferDetails == null || achTransferLimits == null) {
        // Without limits, only the available amount bounds the input.
        return getAvailableTransferAmount()
    }

    return when (deliveryType.value) {
        TransferDeliveryType.INSTANT -> {
            val transferAccountDetails =
                selectedInstantTransferAccount.value
            // Consumers should receive the maximum amount remaining in their
            // daily account balance if transferring money /into/ the entry
            // account.
            if (transferAccountDetails?.isExternalAccount == true ||
                // Consumers should receive the maximum amount remaining in their
                // daily account balance if transferring money /from/ the entry account.
                transferDirection == TransferDirection.WITHDRAWAL
            ) {
                // Example: a balance of 800 with a daily max of 500 allows 500.
                min(
                    getAvailableTransferAmount(),
                    instantTransferDetails.dailyMaxValue
                )
            } else {
                // This branch is also taken when no instant account is selected, so no daily cap
                // applies.
                getAvailableTransferAmount()
            }
        }

        TransferDeliveryType.ACH -> {
            val transferMaxDailyAmount = if (transferDirection == TransferDirection.DEPOSIT)
                achTransferLimits.depositDailyMaxValue
            else
                achTransferLimits.withdrawalDailyMaxValue

            // The input is capped by the direction-specific ACH daily max as well as by the
            // available amount.
            min(getAvailableTransferAmount(), transferMaxDailyAmount)
        }
    }
}
