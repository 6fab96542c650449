/*
 * Describes the query that reads auto-savings info: the root savings field nests an
 * autoSavingsInfo field, whose fields come from the AutoSavingsInfoSelections fragment. Each
 * private list is declared above the list that uses it, because a Kotlin object initializes its
 * properties in textual order.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.fragment.selections.AutoSavingsInfoSelections
import com.telmedor.money.data.service.type.AutoSavingsInfo
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.Savings

public object GetAutoSavingsInfoQuerySelections {
  private val __autoSavingsInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AutoSavingsInfo",
      possibleTypes = listOf("AutoSavingsInfo")
    ).selections(
      selections = AutoSavingsInfoSelections.__root
    ).build()
  )

  /**
   * The consumerBankingAccountId argument takes its value from the operation variable named
   * goalId, so callers must supply a variable under that name.
   */
  private val __savings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "autoSavingsInfo",
      type = AutoSavingsInfo.type
    ).arguments(
      arguments = listOf(
        CompiledArgument.Builder(
              Savings.__autoSavingsInfo_consumerBankingAccountId
        ).value(CompiledVariable("goalId")).build()
      )
    ).selections(
      selections = __autoSavingsInfo
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "savings",
      type = com.telmedor.money.data.service.type.Savings.type
    ).selections(
      selections = __savings
    ).build()
  )
}
