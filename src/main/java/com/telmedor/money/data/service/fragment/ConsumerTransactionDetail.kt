/*
 * Holds one consumer transaction read through the ConsumerTransactionDetail fragment, with
 * nullable dates and balance and an optional category that carries its icon URL.
 */
package com.telmedor.money.data.service.fragment

import com.apollographql.apollo.api.Fragment
import com.telmedor.money.data.service.type.ConsumerBankingTransactionDisputableType
import com.telmedor.money.data.service.type.TransactionStatusType

data class ConsumerTransactionDetail(
  val amount: Double,
  val availableDate: String?,
  val createdDate: String,
  val description: String,
  val disputable: ConsumerBankingTransactionDisputableType,
  val isCredit: Boolean,
  val settledDate: String?,
  val transactionId: String,
  val transactionStatus: TransactionStatusType,
  val voidedDate: String?,
  val runningAccountBalance: Double?,
  val category: Category?
) : Fragment.Data {
  /**
   * A null category means the transaction has none; a present one always carries a name, id and
   * icon.
   */
  data class Category(
    val displayName: String,
    val id: String,
    val icon: Icon
  )

  data class Icon(
    val url: String
  )
}
