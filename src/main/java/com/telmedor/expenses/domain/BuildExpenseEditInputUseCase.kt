/*
 * Contract for turning an editable expense and an optional fallback member id into repository
 * input, or a failure.
 */
package com.telmedor.expenses.domain

import com.telmedor.expenses.model.ExpensesRepository
import com.telmedor.expenses.view.model.EditableExpenseUI

interface BuildExpenseEditInputUseCase {
    operator fun invoke(
        expense: EditableExpenseUI,
        memberId: String?
    ): Result<ExpensesRepository.ExpenseEditInput>
}
