/*
 * Selects one account by the goalId variable, together with its id and balance, and, for goal
 * accounts only, the goal's reason, nickname and target amount. The tree runs __root →
 * consumerBankingCustomer → account, and each list is declared above its user so that it is
 * initialized before being read. consumerBankingCustomer and account are both nullable, so the
 * data can hold null at either level.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.Account
import com.telmedor.money.data.service.type.ConsumerBankingCustomer
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.USDollars

object ConsumerBankingGoalOverviewQuerySelections {
  /**
   * Extra fields read only when the account's __typename is GoalAccount. reason and targetAmount
   * may be null, but nickname may not.
   */
  private val onGoalAccount: List<CompiledSelection> = listOf(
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
    ).build()
  )

  /**
   * __typename is selected so the inline fragment below can be matched. A GoalAccount gets all six
   * fields, while any other account type gets only __typename, id and availableBalance.
   */
  private val account: List<CompiledSelection> = listOf(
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
    )
      .selections(onGoalAccount)
      .build()
  )

  /**
   * The account's id argument is bound to the goalId variable, which the caller must supply when
   * running the query.
   */
  private val consumerBankingCustomer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "account",
      type = Account.type
    )
      .arguments(
        listOf(
          CompiledArgument.Builder(ConsumerBankingCustomer.__account_id)
            .value(CompiledVariable("goalId"))
            .build()
        )
      )
      .selections(account)
      .build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "consumerBankingCustomer",
      type = ConsumerBankingCustomer.type
    )
      .selections(consumerBankingCustomer)
      .build()
  )
}
