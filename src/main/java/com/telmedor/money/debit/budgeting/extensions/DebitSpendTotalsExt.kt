/*
 * Maps the DebitSpendTotals response fragment into spending insight UI models. A month's totals
 * become a SpendingInsightUI with one row per category. A Spend becomes a
 * SpendAndBudgetInsightForCategoryUI whose entries are split into lists with and without a budget.
 * A missing total is shown as 0.0 formatted as USD, and a missing list becomes empty.
 */
package com.telmedor.money.debit.budgeting.extensions

import com.telmedor.foundation.util.extensions.currencyUSDString
import com.telmedor.money.data.service.fragment.DebitSpendTotals
import com.telmedor.money.data.service.fragment.SpendAndBudgetFields
import com.telmedor.money.debit.model.spending.SpendAndBudgetInsightForCategoryUI
import com.telmedor.money.debit.model.spending.SpendingInsightCategoryUI
import com.telmedor.money.debit.model.spending.SpendingInsightUI
import com.telmedor.money.debit.model.spending.toDetailUI
import com.telmedor.ui.extensions.sentenceCase

/**
 * Category rows keep the order of sortedCategoryTotalsForMonthYear, and each row copies the parent
 * month and year. A null showAnnouncement is treated as false, so every row carries the same flag.
 */
fun DebitSpendTotals.TotalsForMonthYear.toSpendingInsightsUI(
  showAnnouncement: Boolean?
) = SpendingInsightUI(
  monthDisplayName = this.month.name.sentenceCase(),
  totalAmount = this.totalSettledSpendForMonthYear?.currencyUSDString() ?: 0.0.currencyUSDString(),
  categoryInsights = this.sortedCategoryTotalsForMonthYear?.map {
    SpendingInsightCategoryUI(
      categoryName = it.category.displayName,
      categoryTotalAmount = it.total.currencyUSDString(),
      categoryIconURL = it.category.icon.url,
      transactionCategoryRawValue = it.category.name.rawValue,
      showAnnouncement = showAnnouncement ?: false,
      month = this.month,
      year = this.year
    )
  } ?: emptyList()
)

/**
 * Both list item types expose a SpendAndBudgetFields, so these accessors let the budgeted and
 * unbudgeted lists share the same toDetailUI mapping below.
 */
fun DebitSpendTotals.SortedSpendAndBudgetListForMonthYear.getSpendAndBudgetFields(): SpendAndBudgetFields = spendAndBudgetFields
fun DebitSpendTotals.SortedSpendWithNoBudgetListForMonthYear.getSpendAndBudgetFields(): SpendAndBudgetFields = spendAndBudgetFields

/**
 * The month display name and total are built the same way as in toSpendingInsightsUI, but they
 * come from the nested totalsForMonthYear.
 */
fun DebitSpendTotals.Spend.toSpendAndBudgetInsightForCategoryUI() = SpendAndBudgetInsightForCategoryUI(
  month = totalsForMonthYear.month,
  year = totalsForMonthYear.year,
  monthDisplayName = totalsForMonthYear.month.name.sentenceCase(),
  totalAmount = totalsForMonthYear.totalSettledSpendForMonthYear?.currencyUSDString() ?: 0.0.currencyUSDString(),

  spendsWithBudget = sortedSpendAndBudgetListForMonthYear?.map {
    // Both lists pass the same argument, 0, to toDetailUI, and each list keeps its source order.
    it.getSpendAndBudgetFields().toDetailUI(0)
  } ?: emptyList(),

  spendsWithoutBudget = sortedSpendWithNoBudgetListForMonthYear?.map {
    it.getSpendAndBudgetFields().toDetailUI(0)
  } ?: emptyList()
)
