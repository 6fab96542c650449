/*
 * Holds the four values needed to create a spend budget, and none of them may be null.
 */
package com.telmedor.money.data.service.type

data class CreateSpendBudgetInput(
  val accountId: String,
  val amountInDollars: Double,
  val categoryName: TransactionCategoryName,
  val effectiveDate: String,
)
