package com.telmedor.expenses.domain

import com.telmedor.expenses.domain.model.ExpenseFilterInput
import com.telmedor.expenses.model.ExpensesInfo

/** Contract to retrieve a list of filtered Member Expenses */
interface GetMemberExpensesUseCase {
  /**
   * Cursor, search term and filters may each be null; results are paged.
   */
  suspend operator fun invoke(
    cursor: String?,
    searchTerm: String?,
    filters: ExpenseFilterInput?,
  ): Result<ExpensesInfo>
}
