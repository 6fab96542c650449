/*
 * Describes the response of the switchToDirectDepositWithSpendingAccount mutation, which is read
 * only for its errors. The root field passes the operation's input variable, and each error's
 * fields come from the shared BankingBridgeErrorFields fragment selections.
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
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.Mutation
import com.telmedor.money.data.service.type.SwitchToDirectDepositWithSpendingAccountPayload

public object SwitchToDirectDepositWithSpendingAccountMutationSelections {
  /**
   * __typename accompanies the fragment so that its BankingBridgeError type condition can be
   * matched before the fragment's fields are read.
   */
  private val __errors: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BankingBridgeError",
      possibleTypes = listOf("BankingBridgeError")
    ).selections(BankingBridgeErrorFieldsSelections.__root).build()
  )

  /**
   * errors is [BankingBridgeError!]!, so the list is always present, and an empty list rather than
   * null means no errors were returned.
   */
  private val __switchToDirectDepositWithSpendingAccount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "errors",
      type = BankingBridgeError.type.notNull().list().notNull()
    ).selections(__errors).build()
  )

  /**
   * The payload itself is nullable, unlike the errors list inside it.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "switchToDirectDepositWithSpendingAccount",
      type = SwitchToDirectDepositWithSpendingAccountPayload.type
    ).arguments(listOf(
      CompiledArgument.Builder(Mutation.__switchToDirectDepositWithSpendingAccount_input).value(CompiledVariable("input")).build()
    )).selections(__switchToDirectDepositWithSpendingAccount).build()
  )
}
