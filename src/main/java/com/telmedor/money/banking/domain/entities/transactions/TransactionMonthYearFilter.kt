/*
 * Month-and-year filter option together with the label shown for it.
 */
package com.telmedor.money.banking.domain.entities.transactions

data class TransactionMonthYearFilter(
  val displayName: String,
  val month: Int,
  val year: Int
)
