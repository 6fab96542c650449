/*
 * Maps the link-account mutation response into the domain payload by converting its error entries
 * and copying the verified account fields. A missing response object, or a missing errors list,
 * makes it throw.
 */
@file:JvmName("LinkConsumerBankingExternalAccountPayloadKt")

package com.telmedor.money.banking.domain.entities

import com.telmedor.money.banking.domain.entities.accounts.ConsumerBankingExternalAccount
import com.telmedor.money.banking.domain.entities.accounts.ConsumerBankingExternalAccountStatus
import com.telmedor.money.banking.domain.entities.accounts.CoreproExternalAccountType
import com.telmedor.money.data.service.LinkConsumerBankingExternalAccountMutation

fun LinkConsumerBankingExternalAccountMutation.Data.parseDomainModel(): LinkConsumerBankingExternalAccountPayload {
    // Errors are mapped first, and a null response or a null errors list both reach the throw;
    // this is what lets the response be read below without a null check.
    val plaidErrorFields = linkConsumerBankingExternalAccount?.errors?.map {
        val error = it.consumerBankingErrorFields
        ConsumerBankingError(code = error.code, message = error.message)
    } ?: run {
        throw Throwable("")
    }

    // A missing external account or verified-fields fragment yields a null account rather than an
    // error; status and type pass through their types' from() factories.
    val externalAccountData = linkConsumerBankingExternalAccount.externalAccount?.verifiedExternalAccountFields?.run {
        ConsumerBankingExternalAccount(
            id = id,
            accountNumberLast4 = accountNumberLast4,
            bankName = bankName,
            nickname = nickname,
            isActive = isActive,
            hasPendingTransactions = hasPendingTransactions,
            status = ConsumerBankingExternalAccountStatus.from(status),
            type = CoreproExternalAccountType.from(type)
        )
    }
    return LinkConsumerBankingExternalAccountPayload(
        success = linkConsumerBankingExternalAccount.success,
        externalAccount = externalAccountData,
        errors = plaidErrorFields
    )
}
