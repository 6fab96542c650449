/*
 * Reads the member's capabilities from the categories query and builds an ExpensesCapability from
 * them. The repository response must be the Member type. Any other type, or an exception from
 * ExpensesCapability.from, turns into a failed Result through mapCatching, while cancellation is
 * rethrown to the caller.
 */
package com.telmedor.expenses.domain

import com.telmedor.expenses.model.ExpensesCapability
import com.telmedor.expenses.model.ExpensesRepository
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.data.service.ExpenseCategoriesQuery
import java.util.concurrent.CancellationException
import javax.inject.Inject

internal class GetExpensesCapabilityUseCaseImpl @Inject constructor(private val repository: ExpensesRepository) :
  GetExpensesCapabilityUseCase {

  override suspend operator fun invoke(): Result<ExpensesCapability> =
    repository
      .getCategories()
      .mapCatching { categories ->
        val capabilities = (categories as ExpenseCategoriesQuery.Member).capabilities
        // Category data other than capabilities is not used here.
        ExpensesCapability.from(capabilities)
      }
      .onFailure { ex ->
        // Only rethrow CancellationException to respect cancellation mechanism:
        if (ex is CancellationException) throw ex
      }
      .onSuccess { value ->
        Log.d(TAG, "Member capabilities retrieved successfully.")
        Log.v(TAG, "$value")
      }

  companion object {
    private const val TAG = "GetExpensesCapabilityUseCaseImpl"
  }
}
