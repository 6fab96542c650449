/*
 * Describes the selection for a savings account. Every account gets __typename, a required id and
 * two nullable dollar balances, and extra goal fields are added only when __typename is
 * GoalAccount. The goal list sits above __root because __root embeds it while the object
 * initializes.
 */
package com.telmedor.money.data.service.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.USDollars

object SavingsAccountDetailsSelections {
  /**
   * Only nickname is required for a goal account; reason, targetAmount and the three
   * account-number fields may all be null, so readers of this data must handle their absence.
   */
  private val __onGoalAccount = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "reason",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "nickname",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "targetAmount",
      type = USDollars.type
    ).build(),
    CompiledField.Builder(
      name = "accountNumberLast4",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "routingNumber",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "accountNumber",
      type = GraphQLString.type
    ).build()
  )

  val __root: List<CompiledSelection> = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "availableBalance",
      type = USDollars.type
    ).build(),
    CompiledField.Builder(
      name = "accountBalance",
      type = USDollars.type
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "GoalAccount",
      possibleTypes = listOf("GoalAccount")
    ).selections(__onGoalAccount).build()
  )
}
