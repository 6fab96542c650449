/*
 * Describes the expenseVendors lookup used to resolve a merchant. It has a single root field with
 * a fixed limit argument and a query variable, and it selects each vendor's id and name.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.ExpenseVendor
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.Query

object ResolveMerchantQuerySelections {
  /**
   * Both fields are non-null, so every vendor in the result carries an id and a name.
   */
  private val __expenseVendorsSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The limit is the literal 1, so at most one vendor is requested per query string. The list and
   * its items are both non-null, so no match is typed as an empty list rather than null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "expenseVendors",
      type = ExpenseVendor.type.notNull().list().notNull()
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          Query.__expenseVendors_limit
        ).value(
          1
        ).build(),
        CompiledArgument.Builder(
          Query.__expenseVendors_query
        ).value(
          CompiledVariable("query")
        ).build()
      )
    ).selections(
      selections = __expenseVendorsSelections
    ).build()
  )
}
