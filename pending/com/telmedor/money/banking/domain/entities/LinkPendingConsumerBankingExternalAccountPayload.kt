package com.telmedor.money.banking.domain.entities

import com.telmedor.money.banking.domain.entities.accounts.ConsumerBankingExternalAccount

/**
 * Every field is nullable here, so callers must handle a missing success flag and missing errors.
 */
data class LinkPendingConsumerBankingExternalAccountPayload(
    val success: Boolean?,
    val externalAccount: ConsumerBankingExternalAccount?,
    val errors: List<ConsumerBankingError>?
)
