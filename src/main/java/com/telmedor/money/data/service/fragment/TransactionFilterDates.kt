/*
 * Holds a transaction filter's month and year choices as plain fragment data, each choice with a
 * display label.
 */
package com.telmedor.money.data.service.fragment

import com.apollographql.apollo.api.Fragment

data class TransactionFilterDates(
  val transactionFilters: TransactionFilters,
) : Fragment.Data {
  data class TransactionFilters(
    val monthYearValues: List<MonthYearValue>,
  )

  data class MonthYearValue(
    val displayName: String,
    val month: Int,
    val year: Int,
  )
}
