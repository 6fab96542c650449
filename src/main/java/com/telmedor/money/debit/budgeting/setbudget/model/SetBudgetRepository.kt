/*
 * Declares the operations for creating a category spend budget and fetching that category's budget
 * info, each returning a flow of RepoResource, so results arrive as emitted values.
 */
package com.telmedor.money.debit.budgeting.setbudget.model

import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.SpendBudgetingCategoriesQuery
import com.telmedor.money.data.service.type.TransactionCategoryName
import kotlinx.coroutines.flow.Flow

interface SetBudgetRepository {
  fun createSpendBudget(
    accountId: String,
    amountUsd: Double,
    categoryName: TransactionCategoryName,
    effectiveDate: String
  ): Flow<RepoResource<Boolean>>

  fun fetchSpendingBudgetInfoForCategory(
    accountId: String,
    categoryName: TransactionCategoryName
  ): Flow<RepoResource<SpendBudgetingCategoriesQuery.Data>>
}
