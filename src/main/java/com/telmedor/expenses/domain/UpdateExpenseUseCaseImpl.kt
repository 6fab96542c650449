/*
 * Sends an expense edit to the repository and maps its response to the edited expense's id,
 * logging successful results. Cancellation found in a failed Result is rethrown rather than
 * returned.
 */
package com.telmedor.expenses.domain

import com.telmedor.expenses.model.ExpensesRepository
import com.telmedor.foundation.observability.logging.Log
import java.util.concurrent.CancellationException
import javax.inject.Inject

@Suppress("TooGenericExceptionCaught")
class UpdateExpenseUseCaseImpl @Inject constructor(
    private val repository: ExpensesRepository
) : UpdateExpenseUseCase {

    companion object {
        @Suppress("detekt:UnusedPrivateProperty", "unused")
        private const val TAG = "UpdateExpenseUseCaseImpl"
    }

    override suspend fun invoke(input: ExpensesRepository.ExpenseEditInput): Result<String> {
        return repository.updateExpense(input)
            .mapCatching { updateMemberExpense ->
                input.id?.takeIf { updateMemberExpense.success } ?: ""
            }
            .also { result ->
                result.exceptionOrNull()?.let {
                    if (it is CancellationException) throw it
                }

                result.onSuccess {
                    Log.i(TAG, "Expense $it updated")
                }
            }
    }
}
