/*
 * Copies a VerifiedExternalAccountFields fragment into a ConsumerBankingExternalAccount in a
 * single step. The status and type values are mapped through their domain from factories, and the
 * optional plaidLinkToken object is flattened to its token string.
 */
package com.telmedor.money.banking.data.fragmentConversions

import com.telmedor.money.banking.domain.entities.accounts.ConsumerBankingExternalAccount
import com.telmedor.money.banking.domain.entities.accounts.ConsumerBankingExternalAccountStatus
import com.telmedor.money.banking.domain.entities.accounts.CoreproExternalAccountType
import com.telmedor.money.data.service.fragment.VerifiedExternalAccountFields

/**
 * plaidLinkToken becomes null when the server sends no link token object; the other fields pass
 * through unchanged.
 */
fun VerifiedExternalAccountFields.toConsumerBankingExternalAccount(): ConsumerBankingExternalAccount {
    return ConsumerBankingExternalAccount(
        id = id,
        plaidLoginRequired = plaidLoginRequired,
        accountNumberLast4 = accountNumberLast4,
        nickname = nickname,
        bankName = bankName,
        isActive = isActive,
        hasPendingTransactions = hasPendingTransactions,
        status = ConsumerBankingExternalAccountStatus.from(serverStatus = status),
        type = CoreproExternalAccountType.from(serverType = type),
        plaidLinkToken = plaidLinkToken?.token
    )
}
