/*
 * Lists the domain dispute categories for a transaction. `from()` maps the server's disputable
 * type onto them one to one.
 */
package com.telmedor.money.banking.domain.entities.transactions

import com.telmedor.money.data.service.type.ConsumerBankingTransactionDisputableType

enum class DisputeType {
  AUTOMATED,
  MANUAL,
  UNAVAILABLE,
  UNDISPUTABLE,
  UNKNOWN;

  companion object {
    fun from(
      serverType: ConsumerBankingTransactionDisputableType?
    ): DisputeType =
      when (serverType) {
        ConsumerBankingTransactionDisputableType.AUTOMATED -> AUTOMATED
        ConsumerBankingTransactionDisputableType.MANUAL -> MANUAL
        ConsumerBankingTransactionDisputableType.UNAVAILABLE -> UNAVAILABLE
        ConsumerBankingTransactionDisputableType.UNDISPUTABLE -> UNDISPUTABLE
        // The server's unrecognised-value case and a missing value both become UNKNOWN, so
        // `from()` never fails.
        ConsumerBankingTransactionDisputableType.UNKNOWN__, null -> UNKNOWN
      }
  }
}
