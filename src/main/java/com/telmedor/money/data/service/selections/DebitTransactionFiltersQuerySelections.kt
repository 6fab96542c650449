/*
 * Builds the field tree for a GraphQL query that fetches one consumer banking account, chosen by
 * the debitAccountId variable, and pulls in the shared date and category filter fragments. The
 * account selection nests under the customer selection, which nests under __root, so each list is
 * declared before the list that references it.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.fragment.selections.TransactionFilterCategoriesSelections
import com.telmedor.money.data.service.fragment.selections.TransactionFilterDatesSelections
import com.telmedor.money.data.service.type.Account
import com.telmedor.money.data.service.type.ConsumerBankingCustomer
import com.telmedor.money.data.service.type.GraphQLString

object DebitTransactionFiltersQuerySelections {
  /**
   * __typename lets the runtime match the result against both fragments. Each fragment lists the
   * same three possible types, so a RepaymentAccount, GoalAccount or DebitAccount result receives
   * the fields of both shared selections, while any other type gets only __typename.
   */
  private val __account: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Account",
      possibleTypes = listOf("RepaymentAccount", "GoalAccount", "DebitAccount")
    )
    .selections(TransactionFilterDatesSelections.__root)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Account",
      possibleTypes = listOf("RepaymentAccount", "GoalAccount", "DebitAccount")
    )
    .selections(TransactionFilterCategoriesSelections.__root)
    .build()
  )

  /**
   * No alias is set, so the result is keyed as account; the id argument is bound to the
   * debitAccountId variable when the query runs.
   */
  private val __consumerBankingCustomer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "account",
      type = Account.type
    ).arguments(listOf(
      CompiledArgument.Builder(ConsumerBankingCustomer.__account_id)
        .value(CompiledVariable("debitAccountId"))
        .build()
    ))
    .selections(__account)
    .build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "consumerBankingCustomer",
      type = ConsumerBankingCustomer.type
    ).selections(__consumerBankingCustomer).build()
  )
}
