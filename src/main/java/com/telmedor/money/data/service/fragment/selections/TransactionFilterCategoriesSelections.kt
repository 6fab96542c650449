/*
 * Declares the transactionFilters field of an account and, under it, the list of categories it
 * returns, each with a name and displayName.
 */
package com.telmedor.money.data.service.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.Account
import com.telmedor.money.data.service.type.CategoryNames
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.TransactionFilters

object TransactionFilterCategoriesSelections {
  private val __category: List<CompiledSelection> = listOf(
    CompiledField.Builder(
          name = "displayName",
          type = GraphQLString.type.notNull()
        )
        .build(),
    CompiledField.Builder(
          name = "name",
          type = GraphQLString.type.notNull()
        )
        .build()
  )

  /**
   * category is [CategoryNames!]!, so the list is always present and holds no nulls, though it may
   * be empty.
   */
  private val __transactionFilters: List<CompiledSelection> = listOf(
    CompiledField.Builder(
          name = "category",
          type = CategoryNames.type.notNull().list().notNull()
        )
        .selections(__category)
        .build()
  )

  /**
   * transactionFilters takes clientDate and excludeNonCardSpendCategories from operation variables
   * of the same names, so any operation using this fragment must declare both, and results for
   * different values are kept apart because arguments form part of the field's identity.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
          name = "transactionFilters",
          type = TransactionFilters.type.notNull()
        )
        .arguments(listOf(
          CompiledArgument.Builder(Account.__transactionFilters_clientDate)
                .value(CompiledVariable("clientDate"))
                .build(),
          CompiledArgument.Builder(Account.__transactionFilters_excludeNonCardSpendCategories)
                .value(CompiledVariable("excludeNonCardSpendCategories"))
                .build()
        ))
        .selections(__transactionFilters)
        .build()
  )
}
