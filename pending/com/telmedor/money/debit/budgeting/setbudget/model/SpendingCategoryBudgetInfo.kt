package com.telmedor.money.debit.budgeting.setbudget.model

/**
 * maxBudget holds whole numbers only; the nullable fields may be absent.
 */
data class SpendingCategoryBudgetInfo(
  val toolbarTitle: String,
  val title: String,
  val suggestionText: String,
  val maxBudget: Int,
  val maxBudgetErrorMessage: String,
  val historicalText: String?,
  val currentBudget: Double?,
)
