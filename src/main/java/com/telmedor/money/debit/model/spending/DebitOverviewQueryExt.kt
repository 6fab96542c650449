/*
 * Extension properties that read the debit account's month-year spend totals from a
 * DebitOverviewQuery response and turn them into a SpendingInsightUI. Both properties follow the
 * same null-safe path through the customer's debit account.
 */
package com.telmedor.money.debit.model.spending

import com.telmedor.money.data.service.DebitOverviewQuery
import com.telmedor.money.data.service.fragment.DebitSpendTotals
import com.telmedor.money.debit.budgeting.extensions.toSpendingInsightsUI

val DebitOverviewQuery.Data.spendTotals: DebitSpendTotals.TotalsForMonthYear?
  get() = consumerBankingCustomer?.account?.onDebitAccount?.debitSpendTotals?.spend?.totalsForMonthYear

val DebitOverviewQuery.Data.spendingInsightsUI: SpendingInsightUI?
  get() {
    // Without totals there are no insights; the upsell flag may still be null and is passed on as
    // is.
    val spendTotals = spendTotals ?: return null
    val showBudgetingUpsellInSpendingInsights =
        consumerBankingCustomer?.account?.onDebitAccount?.debitSpendTotals?.showBudgetingUpsellInSpendingInsights
    return spendTotals.toSpendingInsightsUI(showBudgetingUpsellInSpendingInsights)
  }
