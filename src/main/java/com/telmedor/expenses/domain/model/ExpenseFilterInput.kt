/*
 * Carries plain filter lists from UI filter state toward repository filter input.
 */
package com.telmedor.expenses.domain.model

/**
 * receiptStatuses holds true for receipt included, false for receipt missing.
 */
data class ExpenseFilterInput(
  val statuses: List<String>,
  val receiptStatuses: List<Boolean>,
  val categoryNames: List<String>,
)
