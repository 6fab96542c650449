package com.telmedor.money.banking.domain.entities

/** The result of creating a pending external bank account. */
data class CreatePendingConsumerBankingExternalAccountPayload(
    val success: Boolean?,
    val pendingExternalAccount: PendingConsumerBankingExternalAccount?,
    val errors: List<ConsumerBankingError>?
)
