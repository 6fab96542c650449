/*
 * Describes the selection tree of a query, with no variables, that lists a customer's goal
 * accounts for the Apollo runtime. consumerBankingCustomer selects its id, a filtered accounts
 * list and canCreateGoalAccount. Each account reads common balance fields and, when it is a
 * GoalAccount, also the goal details in __onGoalAccount. Lists are declared before the lists that
 * nest them, because property initialization runs in order.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.Account
import com.telmedor.money.data.service.type.ConsumerBankingCustomer
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLInt
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.USDollars

public object SavingsAccountsQuerySelections {
  /**
   * These fields reach the result only for entries whose __typename is GoalAccount. Besides id,
   * nickname is the only non-null one.
   */
  private val __onGoalAccount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "priority",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "nickname",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "reason",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "targetAmount",
      type = USDollars.type
    ).build(),
    CompiledField.Builder(
      name = "accountNumberLast4",
      type = GraphQLString.type
    ).build()
  )

  /**
   * __typename, id and availableBalance are read for every account, whatever its type, and the
   * GoalAccount fragment then adds its fields on top.
   */
  private val __accounts: List<CompiledSelection> = listOf(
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
    CompiledFragment.Builder(
      typeCondition = "GoalAccount",
      possibleTypes = listOf("GoalAccount")
    ).selections(__onGoalAccount).build()
  )

  /**
   * The field is accounts, but the alias makes the response key goalAccounts. Its type argument is
   * the literal GOAL_ACCOUNT rather than a variable. The result is [Account!]!, never null though
   * possibly empty.
   */
  private val __consumerBankingCustomer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "accounts",
      type = Account.type.notNull().list().notNull()
    ).alias("goalAccounts").arguments(listOf(
          CompiledArgument.Builder(ConsumerBankingCustomer.__accounts_type).value(
            "GOAL_ACCOUNT"
          ).build())).selections(__accounts).build(),
    CompiledField.Builder(
      name = "canCreateGoalAccount",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "consumerBankingCustomer",
      type = ConsumerBankingCustomer.type
    ).selections(__consumerBankingCustomer).build()
  )
}
