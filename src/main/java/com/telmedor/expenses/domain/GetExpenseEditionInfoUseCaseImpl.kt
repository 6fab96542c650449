/*
 * Turns the member returned by repository.getCategories into ExpenseEditionInfo. It keeps the
 * member id and the capabilities from ExpensesCapability.from, and maps only enabled categories
 * along with their rates. Each rate's amount is set to 0.0 and teamMembers is always empty, so
 * neither comes from this call. A failure stays in the Result, except that a cancellation is
 * rethrown, and a success logs how many categories were received.
 */
package com.telmedor.expenses.domain

import com.telmedor.expenses.model.ExpenseCategory
import com.telmedor.expenses.model.ExpensesCapability
import com.telmedor.expenses.model.ExpensesRepository
import com.telmedor.expenses.model.Rate
import com.telmedor.foundation.observability.logging.Log
import java.util.concurrent.CancellationException
import javax.inject.Inject

internal class GetExpenseEditionInfoUseCaseImpl @Inject constructor(
    private val repository: ExpensesRepository,
) : GetExpenseEditionInfoUseCase {

    override suspend fun invoke(): Result<ExpenseEditionInfo> {
        // mapCatching turns any exception thrown during mapping into a failed Result. Rate strings
        // that can't be parsed become 0.0, so "12.5" gives 12.5 and "abc" gives 0.0. A null rates
        // connection gives an empty list.
        val result = repository.getCategories().mapCatching { member ->
            ExpenseEditionInfo(
                memberId = member.id,
                capabilities = ExpensesCapability.from(member.capabilities),
                categories = member.expenses.categories
                    .filter { !it.isDisabled }
                    .map { category ->
                        ExpenseCategory(
                            id = category.id,
                            name = category.name,
                            rates = category.rates?.nodes?.map { rate ->
                                Rate(
                                    id = rate.id,
                                    name = rate.name,
                                    amount = 0.0,
                                    baseUnit = rate.rateBaseKind,
                                    baseAmount = rate.rateBaseAmount.toDoubleOrNull() ?: 0.0,
                                    conversionAmount = rate.rateConversionAmount.toDoubleOrNull() ?: 0.0,
                                )
                            }.orEmpty(),
                        )
                    },
                teamMembers = emptyList(),
            )
        }
            .onFailure { if (it is CancellationException) throw it }
            .onSuccess { Log.d(TAG, "Categories received: ${it.categories.size}") }

        return result
    }

    companion object {
        private const val TAG = "GetExpenseEditionInfoUseCaseImpl"
    }
}
