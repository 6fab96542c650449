/*
 * Lists the customer's accounts with the shared account fields, the status of goal account
 * creation, and the program's maximum number of savings goals, all in one request. The accounts
 * field takes the async, sortBy and type variables, and each element is matched against the
 * Account fragment through its __typename. consumerBankingProgram sits beside
 * consumerBankingCustomer at the root and is non-null, so the goal limit is expected even when the
 * customer field is null.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.fragment.selections.InternalAccountFieldsSelections
import com.telmedor.money.data.service.type.Account
import com.telmedor.money.data.service.type.ConsumerBankingCustomer
import com.telmedor.money.data.service.type.ConsumerBankingProgram
import com.telmedor.money.data.service.type.GoalAccountCreation
import com.telmedor.money.data.service.type.GoalAccountCreationStatus
import com.telmedor.money.data.service.type.GraphQLInt
import com.telmedor.money.data.service.type.GraphQLString

object ConsumerBankingInternalAccountsQuerySelections {
  /**
   * Per-element selection for accounts. It uses the same fragment and possibleTypes as the
   * single-account query, so a change to InternalAccountFieldsSelections affects both queries.
   */
  private val accounts: List<CompiledSelection> = listOf(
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
   * status is a non-null GoalAccountCreationStatus value whenever goalAccountCreation is present.
   */
  private val goalAccountCreation: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "status",
      type = GoalAccountCreationStatus.type.notNull()
    ).build()
  )

  /**
   * The accounts list and each of its elements are declared non-null. An absent customer still
   * shows up as null one level up, because consumerBankingCustomer is nullable. The three
   * arguments are all taken from variables of the same names.
   */
  private val consumerBankingCustomer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "accounts",
      type = Account.type.notNull().list().notNull()
    )
      .arguments(
        listOf(
          CompiledArgument.Builder(ConsumerBankingCustomer.__accounts_async)
            .value(CompiledVariable("async"))
            .build(),
          CompiledArgument.Builder(ConsumerBankingCustomer.__accounts_sortBy)
            .value(CompiledVariable("sortBy"))
            .build(),
          CompiledArgument.Builder(ConsumerBankingCustomer.__accounts_type)
            .value(CompiledVariable("type"))
            .build()
        )
      )
      .selections(accounts)
      .build(),
    CompiledField.Builder(
      name = "goalAccountCreation",
      type = GoalAccountCreation.type.notNull()
    )
      .selections(goalAccountCreation)
      .build()
  )

  /**
   * Only the savings goal cap is read here. A caller can compare it with the number of goal
   * accounts returned by the customer branch.
   */
  private val consumerBankingProgram: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "maxNumberSavingsGoals",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "consumerBankingCustomer",
      type = ConsumerBankingCustomer.type
    )
      .selections(consumerBankingCustomer)
      .build(),
    CompiledField.Builder(
      name = "consumerBankingProgram",
      type = ConsumerBankingProgram.type.notNull()
    )
      .selections(consumerBankingProgram)
      .build()
  )
}
