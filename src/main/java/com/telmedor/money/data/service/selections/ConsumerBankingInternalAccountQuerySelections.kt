/*
 * Fetches one of the customer's accounts by id and reads its fields through the shared
 * InternalAccountFieldsSelections fragment. The account field takes two variables, async and id.
 * It returns a nullable Account whose __typename decides whether the fragment's fields apply.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.fragment.selections.InternalAccountFieldsSelections
import com.telmedor.money.data.service.type.Account
import com.telmedor.money.data.service.type.ConsumerBankingCustomer
import com.telmedor.money.data.service.type.GraphQLString

object ConsumerBankingInternalAccountQuerySelections {
  /**
   * The fragment's type condition is Account, and its possibleTypes are RepaymentAccount,
   * GoalAccount and DebitAccount. A returned __typename outside those three gets no fields beyond
   * __typename.
   */
  private val account: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Account",
      possibleTypes = listOf("RepaymentAccount", "GoalAccount", "DebitAccount")
    )
      .selections(InternalAccountFieldsSelections.__root)
      .build()
  )

  /**
   * Only the argument names come from ConsumerBankingCustomer. Both values are variables that are
   * bound when the query is executed.
   */
  private val consumerBankingCustomer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "account",
      type = Account.type
    )
      .arguments(
        listOf(
          CompiledArgument.Builder(ConsumerBankingCustomer.__account_async)
            .value(CompiledVariable("async"))
            .build(),
          CompiledArgument.Builder(ConsumerBankingCustomer.__account_id)
            .value(CompiledVariable("id"))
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
