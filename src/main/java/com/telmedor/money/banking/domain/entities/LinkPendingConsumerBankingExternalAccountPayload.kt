/*
 * Defines the pending-account link result and maps the pending-link mutation response into it,
 * throwing only when the response object itself is missing.
 */
package com.telmedor.money.banking.domain.entities

import com.telmedor.money.banking.domain.entities.accounts.ConsumerBankingExternalAccount
import com.telmedor.money.banking.domain.entities.accounts.ConsumerBankingExternalAccountStatus
import com.telmedor.money.banking.domain.entities.accounts.CoreproExternalAccountType
import com.telmedor.money.data.service.ConsumerBankingLinkPendingAccountMutation

/**
 * All three fields are nullable, so values absent from the response pass through as null.
 */
data class LinkPendingConsumerBankingExternalAccountPayload(
    val success: Boolean?,
    val externalAccount: ConsumerBankingExternalAccount?,
    val errors: List<ConsumerBankingError>?
)

fun ConsumerBankingLinkPendingAccountMutation.Data.parseDomainModel(): LinkPendingConsumerBankingExternalAccountPayload {
    /**
     * Only this check throws; every later step tolerates missing parts.
     */
    val data = this.linkPendingConsumerBankingExternalAccount ?: throw Throwable("")
    return LinkPendingConsumerBankingExternalAccountPayload(
        success = data.success,
        externalAccount = data.externalAccount?.let { externalAccount ->
            ConsumerBankingExternalAccount(
                id = externalAccount.verifiedExternalAccountFields.id,
                accountNumberLast4 = externalAccount.verifiedExternalAccountFields.accountNumberLast4,
                nickname = externalAccount.verifiedExternalAccountFields.nickname,
                bankName = externalAccount.verifiedExternalAccountFields.bankName,
                isActive = externalAccount.verifiedExternalAccountFields.isActive,
                hasPendingTransactions = externalAccount.verifiedExternalAccountFields.hasPendingTransactions,
                status = ConsumerBankingExternalAccountStatus.from(externalAccount.verifiedExternalAccountFields.status),
                type = CoreproExternalAccountType.from(externalAccount.verifiedExternalAccountFields.type)
            )
        },
        errors = data.errors?.map { error ->
            ConsumerBankingError(
                code = error.consumerBankingErrorFields.code,
                message = error.consumerBankingErrorFields.message
            )
        }
    )
}
