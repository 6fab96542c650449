/*
 * Selects the spending budget categories, reading only each category's name as a
 * TransactionCategoryName enum.
 */
package com.telmedor.money.data.service.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.SpendBudgetingCategory
import com.telmedor.money.data.service.type.TransactionCategoryName

public object BudgetingCategoriesSelections {
  private val __spendBudgetingCategories: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = TransactionCategoryName.type.notNull()
    ).build()
  )

  /**
   * Both the list and its elements are non-null ([SpendBudgetingCategory!]!), so having no
   * categories shows up as an empty list. Each element's fields come from the private selection
   * above.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "spendBudgetingCategories",
      type =
          SpendBudgetingCategory.type.notNull().list().notNull()
    ).selections(__spendBudgetingCategories).build()
  )
}
