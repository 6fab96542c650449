/*
 * Pulls the spending insight pieces out of a SpendingInsightsForMonthQuery response and turns them
 * into UI models and an updated month filter. Each accessor walks the nullable chain from
 * consumerBankingCustomer through account and returns null when a link is absent. Spend data comes
 * from the onDebitAccount branch, while the filter dates come straight from the account.
 */
package com.telmedor.money.debit.budgeting.extensions

import com.telmedor.android.filter.interfaces.Filter
import com.telmedor.money.data.service.SpendingInsightsForMonthQuery
import com.telmedor.money.data.service.fragment.DebitSpendTotals
import com.telmedor.money.data.service.fragment.TransactionFilterDates
import com.telmedor.money.debit.budgeting.model.MonthFilterOption
import com.telmedor.money.debit.model.spending.SpendAndBudgetInsightForCategoryUI
import com.telmedor.money.debit.model.spending.SpendingInsightUI

fun SpendingInsightsForMonthQuery.Data.getMonthFilterData(): TransactionFilterDates.TransactionFilters? {
  return consumerBankingCustomer?.account?.transactionFilterDates?.transactionFilters
}

fun SpendingInsightsForMonthQuery.Data.getSpendTotals(): DebitSpendTotals.TotalsForMonthYear? {
  return consumerBankingCustomer?.account?.onDebitAccount?.debitSpendTotals?.spend?.totalsForMonthYear
}

/**
 * The budgeting upsell flag from debitSpendTotals is passed as showAnnouncement, so every category
 * row in the result carries that flag. A null flag becomes false.
 */
fun SpendingInsightsForMonthQuery.Data.getSpendingInsightsUI(): SpendingInsightUI? {
  return getSpendTotals()?.toSpendingInsightsUI(
    consumerBankingCustomer
      ?.account?.onDebitAccount?.debitSpendTotals
      ?.showBudgetingUpsellInSpendingInsights
  )
}

fun SpendingInsightsForMonthQuery.Data.getSpend(): DebitSpendTotals.Spend? {
  return consumerBankingCustomer?.account?.onDebitAccount?.debitSpendTotals?.spend
}

fun SpendingInsightsForMonthQuery.Data.getSpendAndBudgetInsightUI(): SpendAndBudgetInsightForCategoryUI? {
  return getSpend()?.toSpendAndBudgetInsightForCategoryUI()
}

/**
 * The month is converted with toIntValue, so an unknown month yields null, the same as a missing
 * one.
 */
fun SpendingInsightsForMonthQuery.Data.getMonthForSpendAndBudget(): Int? {
  return getSpend()?.totalsForMonthYear?.month?.toIntValue()
}

fun SpendingInsightsForMonthQuery.Data.getYearForSpendAndBudget(): Int? {
  return getSpend()?.totalsForMonthYear?.year
}

/**
 * Passes the response's spend month and year to toMonthFilter along with the filter dates. If the
 * filter dates are missing, the result is null.
 */
fun SpendingInsightsForMonthQuery.Data.updatedAvailableDateFilter(): Filter<MonthFilterOption>? {
  return getMonthFilterData()?.toMonthFilter(
    getMonthForSpendAndBudget(),
    getYearForSpendAndBudget()
  )
}
