/*
 * Holds one category's spend and optional budget for a month as display strings; budgetUsd and
 * spendPercentage are null when no budget amount exists.
 */
package com.telmedor.money.debit.model.spending

import com.telmedor.money.data.service.type.MonthType

data class SpendAndBudgetDetailsForCategory(
  val budgetUsd: String?,
  val isOverBudgetUsd: String?,
  val spendUsd: String,
  val categoryName: String,
  val categoryIconURL: String,
  val transactionCategoryRawValue: String,
  val spendPercentage: Int?,
  val daysRemainingInMonth: Int = 0,
  val month: MonthType,
  val year: Int
)
