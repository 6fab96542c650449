/*
 * Splits one month's category details into budgeted and unbudgeted lists, alongside the month's
 * display name and formatted total.
 */
package com.telmedor.money.debit.model.spending

import com.telmedor.money.data.service.type.MonthType

data class SpendAndBudgetInsightForCategoryUI(
  val month: MonthType,
  val year: Int,
  val monthDisplayName: String,
  val totalAmount: String,
  val spendsWithBudget: List<SpendAndBudgetDetailsForCategory>,
  val spendsWithoutBudget: List<SpendAndBudgetDetailsForCategory>
)
