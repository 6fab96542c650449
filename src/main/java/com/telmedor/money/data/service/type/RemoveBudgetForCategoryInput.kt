package com.telmedor.money.data.service.type

/**
 * The input for removing the budget for a category.
 */
data class RemoveBudgetForCategoryInput(
  val accountId: String,
  val categoryName: TransactionCategoryName,
  val effectiveDate: String,
  val month: MonthType,
  val year: Int,
)
