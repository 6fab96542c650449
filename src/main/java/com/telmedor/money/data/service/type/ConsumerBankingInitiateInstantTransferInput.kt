/*
 * Value holder for a transfer: source account, a Double amount and a destination card id.
 */
package com.telmedor.money.data.service.type

public data class ConsumerBankingInitiateInstantTransferInput(
  public val accountId: String,
  public val amount: Double,
  public val destinationDebitCardId: String,
)
