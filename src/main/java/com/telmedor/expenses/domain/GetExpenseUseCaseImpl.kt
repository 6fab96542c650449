/*
 * Loads one expense by id and converts the query response into the domain Expense. The conversion
 * runs in mapCatching, so a different response type or a throwing toExpense yields a failed
 * Result, and only cancellation escapes as an exception.
 */
package com.telmedor.expenses.domain

import com.telmedor.expenses.model.Expense
import com.telmedor.expenses.model.ExpensesRepository
import com.telmedor.expenses.model.toExpense
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.data.service.SingleExpenseQuery
import java.util.concurrent.CancellationException
import javax.inject.Inject

internal class GetExpenseUseCaseImpl @Inject constructor(private val repository: ExpensesRepository) :
  GetExpenseUseCase {

  override suspend fun invoke(expenseId: String): Result<Expense> =
    repository
      .getExpense(id = expenseId)
      .mapCatching { (it as SingleExpenseQuery.Expense).toExpense() }
      .onFailure { ex ->
        // Only rethrow CancellationException to respect cancellation mechanism:
        if (ex is CancellationException) throw ex
      }
      .onSuccess { value ->
        Log.d(TAG, "Expense $expenseId retrieved successfully.")
        // The full Expense is logged only at verbose level, through its toString.
        Log.v(TAG, "$value")
      }

  companion object {
    private const val TAG = "GetExpenseUseCaseImpl"
  }
}
