/*
 * Groups the category and month-year filter options for transactions.
 */
package com.telmedor.money.banking.domain.entities.transactions

data class TransactionFilters(
  val categories: List<TransactionCategoryFilter>,
  val dates: List<TransactionMonthYearFilter>
)
