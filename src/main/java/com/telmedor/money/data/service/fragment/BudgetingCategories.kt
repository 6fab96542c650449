/*
 * Holds a parsed fragment result: a list of spending categories, each carrying only its
 * TransactionCategoryName.
 */
package com.telmedor.money.data.service.fragment

import com.apollographql.apollo.api.Fragment
import com.telmedor.money.data.service.type.TransactionCategoryName

data class BudgetingCategories(
  val spendBudgetingCategories: List<SpendBudgetingCategory>,
) : Fragment.Data {
  data class SpendBudgetingCategory(
    val name: TransactionCategoryName,
  )
}
