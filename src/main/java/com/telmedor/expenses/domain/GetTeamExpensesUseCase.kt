package com.telmedor.expenses.domain

import com.telmedor.expenses.domain.model.ExpenseFilterInput
import com.telmedor.expenses.model.ExpensesInfo

/** Contract to retrieve the list of filtered Teams Expenses */
interface GetTeamExpensesUseCase {
  /**
   * Same paging inputs as the member query; each argument may be null.
   */
  suspend operator fun invoke(
    cursor: String?,
    searchTerm: String?,
    filters: ExpenseFilterInput?,
  ): Result<ExpensesInfo>
}
