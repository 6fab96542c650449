/*
 * Adds and approves an expense through the repository, then reduces the mutation response to the
 * one-time reimbursement id and logs that id on success.
 */
package com.telmedor.expenses.domain

import com.telmedor.expenses.model.ExpensesRepository
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.data.service.CreateAndApproveMemberExpenseMutation
import java.util.concurrent.CancellationException
import javax.inject.Inject

class AddAndApproveExpenseUseCaseImpl @Inject constructor(
    private val repository: ExpensesRepository
) : AddAndApproveExpenseUseCase {
    override suspend fun invoke(input: ExpensesRepository.ExpenseEditInput): Result<String> {
        return repository.addAndApproveExpense(input)
            .mapCatching {
                // A response of any other type makes this cast throw, and mapCatching turns that
                // into a failed Result.
                val response = it as CreateAndApproveMemberExpenseMutation.OnCreateAndApproveMemberExpenseSuccess
                response.oneTimeReimbursement.id
            }.onFailure {
                // Rethrowing lets coroutine cancellation escape instead of being held inside the
                // returned Result.
                if (it is CancellationException) throw it
            }.onSuccess {
                Log.d(TAG, "Expense successfully added and approved -> $it")
            }
    }

    companion object {
        private const val TAG = "AddAndApproveExpenseUseCaseImpl"
    }
}
