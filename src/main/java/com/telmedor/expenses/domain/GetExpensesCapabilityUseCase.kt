package com.telmedor.expenses.domain

import com.telmedor.expenses.model.ExpensesCapability

/** Contract to obtain the Member's Expenses capabilities */
interface GetExpensesCapabilityUseCase {

  /**
   * Resolves the member's capabilities; errors arrive as a failed Result.
   */
  suspend operator fun invoke(): Result<ExpensesCapability>
}
