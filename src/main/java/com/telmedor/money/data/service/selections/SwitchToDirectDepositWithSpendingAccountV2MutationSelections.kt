/*
 * Same response shape as the non-V2 direct-deposit switch selections, but rooted at the
 * switchToDirectDepositWithSpendingAccountV2 mutation field with its own V2 payload and input
 * argument. Only the errors list is read, with fields from the shared BankingBridgeErrorFields
 * fragment selections.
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
import com.telmedor.money.data.service.type.SwitchToDirectDepositWithSpendingAccountV2Payload

public object SwitchToDirectDepositWithSpendingAccountV2MutationSelections {
  /**
   * __typename is read so that the fragment's BankingBridgeError type condition can be checked.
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
   * A non-null list of non-null errors, so an empty list signals that the mutation reported no
   * errors.
   */
  private val __switchToDirectDepositWithSpendingAccountV2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "errors",
      type = BankingBridgeError.type.notNull().list().notNull()
    ).selections(__errors).build()
  )

  /**
   * The input argument is bound to the operation variable named input through
   * Mutation.__switchToDirectDepositWithSpendingAccountV2_input.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "switchToDirectDepositWithSpendingAccountV2",
      type = SwitchToDirectDepositWithSpendingAccountV2Payload.type
    ).arguments(listOf(
      CompiledArgument.Builder(Mutation.__switchToDirectDepositWithSpendingAccountV2_input).value(CompiledVariable("input")).build()
    )).selections(__switchToDirectDepositWithSpendingAccountV2).build()
  )
}
