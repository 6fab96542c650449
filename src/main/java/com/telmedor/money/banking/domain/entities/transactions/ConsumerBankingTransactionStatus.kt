/*
 * Domain statuses for a transaction. from maps the server TransactionStatusType onto them, and
 * displayName turns each one into a localized label through a Context.
 */
package com.telmedor.money.banking.domain.entities.transactions

import android.content.Context

import com.telmedor.money.banking.R
import com.telmedor.money.data.service.type.TransactionStatusType

enum class ConsumerBankingTransactionStatus {
  AVAILABLE,
  INITIATED,
  PENDING,
  SETTLED,
  VOIDED,
  UNKNOWN;

  /**
   * The when has no else branch, so a new constant will not compile until it is given a label; the
   * Context must be able to resolve this module's string resources.
   */
  fun displayName(context: Context): String {
    return when (this) {
      AVAILABLE -> context.getString(R.string.transaction_status_available)
      INITIATED -> context.getString(R.string.transaction_status_initiated)
      PENDING -> context.getString(R.string.transaction_status_pending)
      SETTLED -> context.getString(R.string.transaction_status_settled)
      VOIDED -> context.getString(R.string.transaction_status_voided)
      UNKNOWN -> context.getString(R.string.transaction_status_unknown)
    }
  }

  companion object {
    /**
     * Map server TransactionStatusType to domain type.
     * UNKNOWN__ and null map to domain UNKNOWN.
     */
    fun from(serverStatus: TransactionStatusType?): ConsumerBankingTransactionStatus {
      // Every server value is listed with no else branch, so this when has to cover any new server
      // constant before it compiles.
      return when (serverStatus) {
        null -> UNKNOWN
        TransactionStatusType.AVAILABLE -> AVAILABLE
        TransactionStatusType.INITIATED -> INITIATED
        TransactionStatusType.PENDING -> PENDING
        TransactionStatusType.SETTLED -> SETTLED
        TransactionStatusType.VOIDED -> VOIDED
        TransactionStatusType.UNKNOWN__ -> UNKNOWN
      }
    }
  }
}
