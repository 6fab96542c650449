package com.telmedor.money.banking.domain.entities.transactions

import com.telmedor.money.banking.domain.entities.BankingPartnerCacheMetadata

/**
 * Result of fetching a single consumer banking transaction.
 *
 * @property transaction The transaction, or null
 * @property cacheMetadata Cache metadata, or null
 */
data class ConsumerBankingTransactionResult(
  val transaction: ConsumerBankingTransaction?,
  val cacheMetadata: BankingPartnerCacheMetadata?
)
