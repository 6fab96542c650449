/*
 * Describes the selection set of a query that fetches one account of the consumer banking customer
 * and reads its details through a shared fragment. The root selects consumerBankingCustomer, which
 * selects id and account. The account's selection pairs __typename with the fragment's fields.
 * Lists are declared child first because object properties initialize in textual order.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.fragment.selections.SavingsAccountDetailsSelections
import com.telmedor.money.data.service.type.Account
import com.telmedor.money.data.service.type.ConsumerBankingCustomer
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLString

internal object GetSavingsAccountDetailsQuerySelections {
  /**
   * __typename lets the runtime tell which concrete type came back. The fragment's fields apply
   * only when that type is RepaymentAccount, GoalAccount or DebitAccount.
   */
  private val __account: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Account",
      possibleTypes = listOf(
      "RepaymentAccount", "GoalAccount", "DebitAccount"
      )
    ).selections(SavingsAccountDetailsSelections.__root)
    .build()
  )

  /**
   * account is nullable and takes its id argument from the operation variable goalId at execution
   * time.
   */
  private val __consumerBankingCustomer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "account",
      type = Account.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(definition = ConsumerBankingCustomer.__account_id
      ).value(CompiledVariable("goalId"))
      .build()
    ))
    .selections(__account)
    .build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "consumerBankingCustomer",
      type = ConsumerBankingCustomer.type
    )
    .selections(__consumerBankingCustomer)
    .build()
  )
}
