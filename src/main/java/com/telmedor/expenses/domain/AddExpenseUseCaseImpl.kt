/*
 * Adds an expense through the repository, maps the mutation response to the one-time reimbursement
 * id and logs that id on success, while cancellation is rethrown rather than kept in the Result.
 */
package com.telmedor.expenses.domain

import com.telmedor.expenses.model.ExpensesRepository
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.data.service.CreateMemberExpenseMutation
import java.util.concurrent.CancellationException
import javax.inject.Inject

class AddExpenseUseCaseImpl @Inject constructor(
    private val repository: ExpensesRepository
) : AddExpenseUseCase {
    override suspend fun invoke(input: ExpensesRepository.ExpenseEditInput): Result<String> {
        return repository.addExpense(input)
            .mapCatching {
                val response = it as CreateMemberExpenseMutation.CreateMemberExpense
                // A missing reimbursement or id still counts as success, with an empty string as
                // its value.
                response.oneTimeReimbursement?.id ?: ""
            }.onFailure {
                if (it is CancellationException) throw it
            }.onSuccess {
                Log.d(TAG, "Expense successfully added -> $it")
            }
    }

    companion object {
        private const val TAG = "AddExpenseUseCaseImpl"
    }
}
