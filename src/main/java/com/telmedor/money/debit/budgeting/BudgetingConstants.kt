/*
 * Shared string constants: the id that toCategoryFilter assigns to the category filter, a date
 * filter id, and the raw category value "ALL".
 */
package com.telmedor.money.debit.budgeting

object BudgetingConstants {
  const val INSIGHTS_CATEGORY_FILTER_ID = "INSIGHTS_CATEGORY_FILTER_ID"
  const val INSIGHTS_DATE_FILTER_ID = "INSIGHTS_DATE_FILTER_ID"
  const val INSIGHTS_CATEGORY_ALL_RAW_VALUE = "ALL"
}
