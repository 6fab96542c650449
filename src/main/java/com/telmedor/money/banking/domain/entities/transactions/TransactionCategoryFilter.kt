/*
 * Category filter option pairing a name with its displayed label.
 */
package com.telmedor.money.banking.domain.entities.transactions

data class TransactionCategoryFilter(
  val name: String,
  val displayName: String
)
