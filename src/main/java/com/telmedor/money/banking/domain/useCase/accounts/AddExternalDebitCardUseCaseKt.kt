/*
 * Classifies a failed add-debit-card mutation response into an error type plus a user-facing
 * message and suggestion. getErrorDetails checks the response's error fragments in a fixed order
 * and returns on the first one that has user error fields, converting them with the private
 * toBankingBridgeUserError helper. The JvmName annotation sets the Java class name that holds
 * these top-level functions.
 */
@file:JvmName("AddExternalDebitCardUseCaseKt")

package com.telmedor.money.banking.domain.useCase.accounts

import com.telmedor.money.banking.domain.entities.BankingBridgeUserError
import com.telmedor.money.banking.domain.entities.accounts.AddEncryptedInstantPayDebitCardErrorType
import com.telmedor.money.data.service.AddExternalDebitCardMutation
import com.telmedor.money.data.service.fragment.ConsumerBankingUserErrorFields

/**
 * Carries message and suggestion over unchanged.
 */
private fun ConsumerBankingUserErrorFields.toBankingBridgeUserError(): BankingBridgeUserError {
    return BankingBridgeUserError(
        message = message,
        suggestion = suggestion
    )
}

/**
 * The order sets priority: if both the limit-exceeded and address-verification fragments carry
 * fields, CARD_LIMIT_EXCEEDED is returned. A fragment that is present but has null user error
 * fields is skipped, and the next check runs.
 */
internal fun AddExternalDebitCardMutation.AddEncryptedInstantPayDebitCard.getErrorDetails(): Pair<AddEncryptedInstantPayDebitCardErrorType, BankingBridgeUserError>? {
    onInstantPayDebitCardLimitExceededError?.consumerBankingUserErrorFields?.let { consumerBankingUserErrorFields ->
        return Pair(
            AddEncryptedInstantPayDebitCardErrorType.CARD_LIMIT_EXCEEDED,
            consumerBankingUserErrorFields.toBankingBridgeUserError()
        )
    }

    onInstantPayDebitCardAddressVerificationError?.consumerBankingUserErrorFields?.let { consumerBankingUserErrorFields ->
        return Pair(
            AddEncryptedInstantPayDebitCardErrorType.ADDRESS_VERIFICATION,
            consumerBankingUserErrorFields.toBankingBridgeUserError()
        )
    }

    onInstantPayDebitCardCreationFailed?.consumerBankingUserErrorFields?.let { consumerBankingUserErrorFields ->
        return Pair(
            AddEncryptedInstantPayDebitCardErrorType.CREATION_FAILED,
            consumerBankingUserErrorFields.toBankingBridgeUserError()
        )
    }

    onInstantPayDebitCardUnsupported?.consumerBankingUserErrorFields?.let { consumerBankingUserErrorFields ->
        return Pair(
            AddEncryptedInstantPayDebitCardErrorType.CARD_UNSUPPORTED,
            consumerBankingUserErrorFields.toBankingBridgeUserError()
        )
    }

    onInstantPayDebitCardIsGustoDebitCard?.consumerBankingUserErrorFields?.let { consumerBankingUserErrorFields ->
        return Pair(
            AddEncryptedInstantPayDebitCardErrorType.CARD_IS_GUSTO_DEBIT_CARD,
            consumerBankingUserErrorFields.toBankingBridgeUserError()
        )
    }

    // The generic user error is checked last, so it applies only when no specific card error
    // matched.
    onConsumerBankingUserError?.consumerBankingUserErrorFields?.let { consumerBankingUserErrorFields ->
        return Pair(
            AddEncryptedInstantPayDebitCardErrorType.GENERAL,
            consumerBankingUserErrorFields.toBankingBridgeUserError()
        )
    }

    // Null means no fragment had user error fields; the caller treats that as an unknown response
    // and fails.
    return null
}
