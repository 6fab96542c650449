/*
 * Describes the selection tree of a query that reads the suggested spend account funding amounts
 * from savings.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.GraphQLInt
import com.telmedor.money.data.service.type.Savings

object DebitAutoFundSuggestionsQuerySelections {
  /**
   * A scalar list needs no sub-selections. Its type forbids both a null list and null entries,
   * though the list may be empty.
   */
  private val __savings = listOf(
    CompiledField.Builder(
      name = "suggestedSpendAccountFundingAmounts", 
      type = GraphQLInt.type.notNull().list().notNull()
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "savings", 
      type = Savings.type
    ).selections(
      selections = __savings
    ).build()
  )
}
