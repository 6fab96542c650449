/*
 * Selects a paycheck split whose shape depends on its concrete GraphQL type: a dollar amount, a
 * percentage or a remainder description. The root field reads paycheckSplit, whose nested
 * selection reads __typename and then applies one of three inline fragments. The three small
 * private lists are the field sets those fragments point to.
 */
package com.telmedor.money.data.service.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.PaycheckSplit
import com.telmedor.money.data.service.type.Percentage
import com.telmedor.money.data.service.type.USDollars

public object AutoSavingsInfoSelections {
  /**
   * Applied only when the split's __typename is DollarAmountPaycheckSplit, the sole entry in that
   * fragment's possibleTypes.
   */
  private val __onDollarAmountPaycheckSplit: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount",
      type = USDollars.type.notNull()
    ).build()
  )

  private val __onPercentPaycheckSplit: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "percent",
      type = Percentage.type.notNull()
    ).build()
  )

  private val __onRemainderPaycheckSplit: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * __typename has to stay in this list because the runtime compares it against each fragment's
   * possibleTypes. For example, a split typed PercentPaycheckSplit matches only the second
   * fragment, so percent is read and amount and description are not.
   */
  private val __paycheckSplit: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "DollarAmountPaycheckSplit",
      possibleTypes = listOf(
        "DollarAmountPaycheckSplit",
      )
    ).selections(__onDollarAmountPaycheckSplit).build(),
    CompiledFragment.Builder(
      typeCondition = "PercentPaycheckSplit",
      possibleTypes = listOf(
        "PercentPaycheckSplit",
      )
    ).selections(__onPercentPaycheckSplit).build(),
    CompiledFragment.Builder(
      typeCondition = "RemainderPaycheckSplit",
      possibleTypes = listOf(
        "RemainderPaycheckSplit",
      )
    ).selections(__onRemainderPaycheckSplit).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "paycheckSplit",
      type = PaycheckSplit.type.notNull()
    ).selections(__paycheckSplit).build()
  )
}
