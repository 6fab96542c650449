/*
 * Input for one expense status change; comment defaults to Absent, so callers may omit it.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.Optional

data class UpdateExpenseStatusInput(
  val comment: Optional<String?> = Optional.Absent,
  val expenseUuid: String,
  val status: ExpenseActionType,
)
