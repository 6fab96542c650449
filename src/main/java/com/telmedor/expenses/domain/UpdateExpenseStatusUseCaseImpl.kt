/*
 * Sends a status change to the repository and turns its response into a Result. A response whose
 * success flag is false becomes a failed Result holding an ExpensesThrowable, so a successful
 * Result always holds true. Repository failures pass through unchanged, except cancellation, which
 * is rethrown.
 */
package com.telmedor.expenses.domain

import com.telmedor.expenses.model.ExpensesRepository
import com.telmedor.expenses.model.ExpensesThrowable
import com.telmedor.foundation.observability.logging.Log
import java.util.concurrent.CancellationException
import javax.inject.Inject

@Suppress("TooGenericExceptionCaught")
class UpdateExpenseStatusUseCaseImpl @Inject constructor(
    private val repository: ExpensesRepository
) : UpdateExpenseStatusUseCase {

    companion object {
        @Suppress("detekt:UnusedPrivateProperty", "unused")
        private const val TAG = "UpdateExpenseStatusUseCaseImpl"
    }

    override suspend fun invoke(input: ExpensesRepository.ExpenseStatusInput): Result<Boolean> =
        repository.updateExpenseStatus(input)
            .mapCatching { result ->
                result.let {
                    // Because this is thrown inside mapCatching, it is wrapped as a failure
                    // instead of escaping the call.
                    if (!it.success) throw ExpensesThrowable("Expense status couldn't be updated.")
                    it.success
                }
            }
            .also { result ->
                result.exceptionOrNull()?.let {
                    if (it is CancellationException) throw it
                }

                result.onSuccess {
                    Log.i(TAG, "Expense status updated with success = $it")
                }
            }
}
