/*
 * Holds a list of consumer banking transactions together with optional cache metadata from the
 * banking partner.
 */
package com.telmedor.money.banking.domain.entities.transactions

import com.telmedor.money.banking.domain.entities.BankingPartnerCacheMetadata

data class ConsumerBankingTransactionsResult(
  val transactions: List<ConsumerBankingTransaction>,
  val cacheMetadata: BankingPartnerCacheMetadata?
)
