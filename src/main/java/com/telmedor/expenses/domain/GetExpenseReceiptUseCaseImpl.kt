/*
 * Fetches a receipt URL for one expense from the repository, casts the response to the success
 * variant and returns its url, logging on success. A response of any other type becomes a failed
 * Result through mapCatching, and repository failures pass through unchanged except cancellation,
 * which is rethrown.
 */
package com.telmedor.expenses.domain

import com.telmedor.expenses.model.ExpensesRepository
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.data.service.GenerateExpenseReceiptUrlMutation
import java.util.concurrent.CancellationException
import javax.inject.Inject

internal class GetExpenseReceiptUseCaseImpl
@Inject
constructor(private val repository: ExpensesRepository) : GetExpenseReceiptUseCase {
  override suspend operator fun invoke(expenseId: String): Result<String> =
    repository
      .getExpenseReceipt(expenseId)
      .mapCatching { (it as GenerateExpenseReceiptUrlMutation.OnGenerateExpenseReceiptUrlSuccess).url }
      .onFailure { ex ->
        // Only rethrow CancellationException to respect cancellation mechanism:
        if (ex is CancellationException) throw ex
      }
      .onSuccess { Log.i(TAG, "Receipt URL for expense $expenseId generated successfully.") }

  companion object {

    private const val TAG = "GetExpenseReceiptUseCaseImpl"
  }
}
