package com.telmedor.money.debit.budgeting.insights.view

/**
 * Exposes the account ID and the selected transaction insight month and year
 * to the screens of the Spending Insights feature.
 */
interface SpendingInsightsDataProvider {
    var accountId: String

    /**
     * Month and year are separate nullable values, so one may be set without the other.
     */
    var transactionInsightMonth: Int?

    var transactionInsightYear: Int?
}
