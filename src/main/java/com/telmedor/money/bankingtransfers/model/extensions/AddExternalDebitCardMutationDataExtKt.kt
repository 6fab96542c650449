/*
 * Turns the add-debit-card mutation result into user-facing errors. It reads four optional failure
 * branches in a fixed order: creation failed, limit exceeded, address verification, then generic
 * user error. Absent branches are skipped, so the list holds between zero and four errors.
 */
package com.telmedor.money.bankingtransfers.model.extensions

import com.telmedor.money.bankingtransfers.errors.BankingTransferThrowable
import com.telmedor.money.data.service.AddExternalDebitCardMutation
import com.telmedor.money.data.service.fragment.ConsumerBankingUserErrorFields

/**
 * Collects the user errors carried by the mutation's optional error fragments as
 * [BankingTransferThrowable.UserThrowable]s.
 */
internal val AddExternalDebitCardMutation.Data.userErrors: List<BankingTransferThrowable.UserThrowable>
    get() = listOf(
        addEncryptedInstantPayDebitCard.onInstantPayDebitCardCreationFailed
            ?.consumerBankingUserErrorFields,
        addEncryptedInstantPayDebitCard.onInstantPayDebitCardLimitExceededError
            ?.consumerBankingUserErrorFields,
        addEncryptedInstantPayDebitCard.onInstantPayDebitCardAddressVerificationError
            ?.consumerBankingUserErrorFields,
        addEncryptedInstantPayDebitCard.onConsumerBankingUserError
            ?.consumerBankingUserErrorFields,
    ).mapNotNull { errorFields ->
        errorFields?.run {
            // Each present fragment becomes one error, with its suggestion as the recovery
            // suggestion; for example, when only the limit-exceeded branch is present, the list
            // has exactly one element.
            BankingTransferThrowable.UserThrowable(
                message = message,
                recoverySuggestion = suggestion,
            )
        }
    }
