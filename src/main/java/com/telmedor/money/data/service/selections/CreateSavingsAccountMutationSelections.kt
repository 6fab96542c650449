/*
 * Describes, as Apollo compiled selections, a mutation on the createCashReserveGoalAccount field
 * that requests only its errors. CreateGoalMutationSelections declares the same field with the
 * same selections. The lists are declared innermost first because __createCashReserveGoalAccount
 * and __root read them during the object's ordered initialization.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.fragment.selections.BankingBridgeErrorFieldsSelections
import com.telmedor.money.data.service.type.BankingBridgeError
import com.telmedor.money.data.service.type.CreateCashReserveGoalAccountPayload
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.Mutation

public object CreateSavingsAccountMutationSelections {
  /**
   * Requesting __typename lets the BankingBridgeError fragment be matched per element, so its
   * fields from BankingBridgeErrorFieldsSelections apply only to elements of that type.
   */
  private val __errors: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BankingBridgeError",
      possibleTypes = listOf("BankingBridgeError")
    ).selections(
      selections = BankingBridgeErrorFieldsSelections.__root
    ).build()
  )

  /**
   * errors is a nullable list of non-null elements, and no other payload field is selected.
   */
  private val __createCashReserveGoalAccount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "errors",
      type =
          BankingBridgeError.type.notNull().list()
    ).selections(__errors).build()
  )

  /**
   * The input argument takes its value from the operation variable named input.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createCashReserveGoalAccount",
      type = CreateCashReserveGoalAccountPayload.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(Mutation.__createCashReserveGoalAccount_input).value(
          CompiledVariable("input")
        ).build()
      )
    ).selections(__createCashReserveGoalAccount).build()
  )
}
