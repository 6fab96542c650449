/*
 * Converts spend-and-budget query fragments into SpendAndBudgetDetailsForCategory, formatting
 * amounts as USD strings and deriving the share of budget spent, with days remaining taken from
 * the program.
 */
@file:JvmName("SpendAndBudgetInsightForCategoryUIKt")

package com.telmedor.money.debit.model.spending

import com.telmedor.foundation.util.extensions.asCurrency
import com.telmedor.foundation.util.extensions.currencyUSDString
import com.telmedor.money.data.service.SingleSpendBudgetForCategoryQuery
import com.telmedor.money.data.service.fragment.SpendAndBudgetFields

fun SpendAndBudgetFields.toDetailUI(daysRemainingInMonth: Int): SpendAndBudgetDetailsForCategory {
  // Local copies let the null checks below smart-cast for the division; 45.0 spent of 60.0 gives
  // 75.
  val budgetAmountInDollars = budgetAmountInDollars
  val spendAmountInDollars = spendAmountInDollars
  return SpendAndBudgetDetailsForCategory(
      budgetUsd = this.budgetAmountInDollars?.currencyUSDString(removeWholeDollarCents = true),
      isOverBudgetUsd = this.isOverBudgetByAmountInDollars?.currencyUSDString(),
      spendUsd = this.spendAmountInDollars.currencyUSDString(),
      categoryName = this.category.displayName,
      categoryIconURL = this.category.icon.url,
      transactionCategoryRawValue = this.category.name.rawValue,
      // Share of the budget already spent, in whole percent
      spendPercentage = if (budgetAmountInDollars != null && spendAmountInDollars != null) {
        (spendAmountInDollars / budgetAmountInDollars * 100).toInt()
      } else {
        // A missing amount, such as no budget, leaves the percentage null rather than zero.
        null
      },
      daysRemainingInMonth = daysRemainingInMonth,
      month = this@toDetailUI.month,
      year = this@toDetailUI.year
  )
}

/**
 * Null when any step is absent, including the onDebitAccount branch.
 */
val SingleSpendBudgetForCategoryQuery.Data.spendAndBudgetFields: SpendAndBudgetFields?
  get() = consumerBankingCustomer?.account?.onDebitAccount?.spend?.withBudgetForCategoryMonthYear?.spendAndBudgetFields

/**
 * Days remaining come from the program's current month, not the fragment's month and year.
 */
fun SingleSpendBudgetForCategoryQuery.Data.toSpendAndBudgetDetailsForCategory(): SpendAndBudgetDetailsForCategory? {
  return spendAndBudgetFields?.toDetailUI(
      daysRemainingInMonth = consumerBankingProgram.daysRemainingInCurrentMonth
  )
}
