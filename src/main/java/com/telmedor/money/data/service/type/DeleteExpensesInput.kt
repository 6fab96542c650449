/*
 * Input holding the identifier of the expense to delete.
 */
package com.telmedor.money.data.service.type

data class DeleteExpensesInput(
  val expenseId: String,
)
