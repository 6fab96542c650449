/*
 * Result of linking an external account: a success flag, the account when present, and errors.
 */
package com.telmedor.money.banking.domain.entities

import com.telmedor.money.banking.domain.entities.accounts.ConsumerBankingExternalAccount

data class LinkConsumerBankingExternalAccountPayload(
    val success: Boolean,
    val externalAccount: ConsumerBankingExternalAccount?,
    val errors: List<ConsumerBankingError>
)
