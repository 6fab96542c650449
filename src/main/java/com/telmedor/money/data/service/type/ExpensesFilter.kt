/*
 * Expense query filter where a list left Absent is not sent, while Present(null) sends an explicit
 * null.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.Optional

data class ExpensesFilter(
  val category: Optional<List<String>?> = Optional.Absent,
  val receiptStatus: Optional<List<Boolean>?> = Optional.Absent,
  val status: Optional<List<String>?> = Optional.Absent,
  val vendorIds: Optional<List<String>?> = Optional.Absent,
)
