/*
 * Deletes an expense through the repository and checks the mutation's success flag, turning a
 * false flag into an ExpensesThrowable failure, so a successful Result always holds true.
 * Cancellation is rethrown out of invoke, while other errors, including an unexpected response
 * type, stay in the returned Result.
 */
package com.telmedor.expenses.domain

import com.telmedor.expenses.model.ExpensesRepository
import com.telmedor.expenses.model.ExpensesThrowable
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.data.service.DeleteExpensesMutation
import java.util.concurrent.CancellationException
import javax.inject.Inject

class DeleteExpenseUseCaseImpl @Inject constructor(
    private val repository: ExpensesRepository
) : DeleteExpenseUseCase {
    override suspend fun invoke(expenseId: String): Result<Boolean> {
        return repository.deleteExpense(expenseId)
            .mapCatching {
                val response = it as DeleteExpensesMutation.DeleteExpenses
                if (!response.success) throw ExpensesThrowable("Expense status couldn't be deleted.")
                response.success
            }.onFailure {
                if (it is CancellationException) throw it
            }.onSuccess {
                Log.d(TAG, "Expense successfully deleted -> $it")
            }
    }

    companion object {
        private const val TAG = "DeleteExpenseUseCaseImpl"
    }
}
