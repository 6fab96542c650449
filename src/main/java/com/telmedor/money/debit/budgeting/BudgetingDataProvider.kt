/*
 * Declares a mutable, nullable category name, month and year that implementers hold for
 * transaction insights.
 */
package com.telmedor.money.debit.budgeting

interface BudgetingDataProvider {

  var transactionCategoryName: String?
  var transactionInsightMonth: Int?
  var transactionInsightYear: Int?
}
