/*
 * Selects a customer's goal accounts in Apollo compiled form. The accounts field is queried with
 * its type argument set to GOAL_ACCOUNT and aliased to goalAccounts, and each item yields the
 * GoalAccount fields only when its __typename matches.
 */
package com.telmedor.money.data.service.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.Account
import com.telmedor.money.data.service.type.ConsumerBankingCustomer
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLInt
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.USDollars

object InternalSavingsAccountsSelections {
  /**
   * Only id and nickname are non-null. priority, reason, targetAmount, availableBalance and
   * accountNumberLast4 may all be null, so any reader that orders by priority or compares
   * availableBalance with targetAmount must handle a missing value.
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
          name = "availableBalance", 
          type = USDollars.type
      ).build(),
      CompiledField.Builder(
          name = "accountNumberLast4", 
          type = GraphQLString.type
      ).build()
  )

  /**
   * __typename is required so the GoalAccount fragment can be matched. Items of other types return
   * only their typename.
   */
  private val __accounts: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename", 
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          "GoalAccount",
          possibleTypes = listOf("GoalAccount")
      )
      .selections(__onGoalAccount)
      .build()
  )

  /**
   * This has the same field and argument shape as the debit selection, and only the argument value
   * and the alias differ. That lets both lists sit in one customer selection under separate keys,
   * and here the list and its items are both non-null.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "accounts", 
          type = Account.type.notNull().list().notNull()
      )
    .alias("goalAccounts")
          .arguments(        listOf(
        CompiledArgument.Builder(ConsumerBankingCustomer.__accounts_type)
            .value("GOAL_ACCOUNT")
            .build(),
      )
  )
      .selections(__accounts)
      .build()
  )
}
