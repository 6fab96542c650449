/*
 * Sends a money movement tracking event, optionally tagged with source and destination account
 * types. Those types come from the transfer direction, the delivery type and the selected instant
 * account. A failed tracking call is only logged and never changes view model state.
 */
package com.telmedor.money.bankingtransfers.vm

import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.bankingtransfers.model.TransferDeliveryType
import com.telmedor.money.bankingtransfers.model.TransferDirection
import com.telmedor.money.data.service.type.MoneyMovementAccountType
import com.telmedor.money.data.service.type.MoneyMovementEventType

internal suspend fun BankingTransfersViewModel.trackMoneyMovementEventCoroutine(
    withAccountTypes: Boolean,
    eventType: MoneyMovementEventType,
) {
    val sourceAccountType: MoneyMovementAccountType?
    val destinationAccountType: MoneyMovementAccountType?

    if (withAccountTypes) {
        // With no else branch, every TransferDirection must be listed here so that both vals are
        // definitely assigned.
        when (transferDirection) {
            TransferDirection.DEPOSIT -> {
                sourceAccountType =
                    when (deliveryType.value) {
                        TransferDeliveryType.INSTANT -> MoneyMovementAccountType.CASH_ACCOUNT

                        TransferDeliveryType.ACH -> MoneyMovementAccountType.EXTERNAL_LINKED_ACCOUNT
                    }
                destinationAccountType = MoneyMovementAccountType.CASH_ACCOUNT
            }

            TransferDirection.WITHDRAWAL -> {
                sourceAccountType = MoneyMovementAccountType.CASH_ACCOUNT

                destinationAccountType =
                    when (deliveryType.value) {
                        TransferDeliveryType.INSTANT -> {
                            // A null selection counts as internal: both no selection and
                            // isExternalAccount false give CASH_ACCOUNT.
                            if (selectedInstantTransferAccount.value?.isExternalAccount == true) {
                                MoneyMovementAccountType.EXTERNAL_LINKED_DEBIT_CARD
                            } else {
                                MoneyMovementAccountType.CASH_ACCOUNT
                            }
                        }
                        TransferDeliveryType.ACH -> MoneyMovementAccountType.EXTERNAL_LINKED_ACCOUNT
                    }
            }
        }
    } else {
        sourceAccountType = null
        destinationAccountType = null
    }

    // The use case returns a Kotlin Result whose success value has its own success flag and
    // throwable, so a failure can arrive either way.
    val trackingResult =
        trackMoneyMovementEventUseCase(
            eventType = eventType,
            sourceAccountType = sourceAccountType,
            destinationAccountType = destinationAccountType,
        )

    trackingResult.fold(
        onSuccess = { result ->
            if (!result.success) {
                // Falls back to "Unknown error" when the reported failure has no throwable or no
                // message.
                Log.e("TrackMoneyMovementEvent failed: ${result.throwable?.message ?: "Unknown error"}")
            }
        },
        onFailure = { error ->
            Log.e("TrackMoneyMovementEvent failed: ${error.message}")
        },
    )
}
