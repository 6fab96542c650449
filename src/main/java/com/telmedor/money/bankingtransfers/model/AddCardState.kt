/*
 * Turns the response of the add-external-debit-card mutation into a RequestState holding either a
 * card payload or a BankingTransferThrowable.
 */
package com.telmedor.money.bankingtransfers.model

import com.telmedor.money.bankingtransfers.errors.BankingTransferThrowable
import com.telmedor.money.bankingtransfers.model.extensions.userErrors
import com.telmedor.money.data.service.AddExternalDebitCardMutation

fun RequestState.Companion.create(data: AddExternalDebitCardMutation.Data): RequestState<AddExternalCardSuccessPayload, BankingTransferThrowable> {
    // Only the first user error is reported, and any further ones are dropped. The user error
    // becomes the Error value directly, with no wrapping.
    return when (val userError = data.userErrors.firstOrNull()) {
        // With no user errors, the success variant supplies the id, nickname and last four digits.
        // If that variant is null, the whole mutation result is put into a DataExpectation error.
        null -> data.addEncryptedInstantPayDebitCard.onAddEncryptedInstantPayDebitCardSuccess?.let {
            RequestState.Success(
                AddExternalCardSuccessPayload(
                    id = it.debitCardId,
                    nickname = it.nickname,
                    accountLast4 = it.cardNumberLast4,
                ),
            )
        } ?: RequestState.Error(
            BankingTransferThrowable.DataExpectation(
                propertiesAndValues = mapOf(
                    "onAddEncryptedInstantPayDebitCardSuccess" to data.addEncryptedInstantPayDebitCard,
                ),
            ),
        )
        else -> RequestState.Error(userError)
    }
}
