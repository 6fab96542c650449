/*
 * Describes the response of a mutation that sends an entire paycheck to an account. It takes its
 * arguments from the input variable and reads back only the list of errors.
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
import com.telmedor.money.data.service.type.SendEntirePaycheckToAccountPayload

object SendEntirePaycheckToAccountMutationSelections {
  /**
   * Each error requests __typename, so the BankingBridgeError fragment fields are read only when
   * the returned type matches that one possible type.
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
   * The list may be null, but its items may not. A null list and an empty list are both valid
   * results, while a null entry inside the list is not.
   */
  private val __sendEntirePaycheckToAccount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "errors",
      type = BankingBridgeError.type.notNull().list()
    ).selections(__errors).build()
  )

  /**
   * The payload is nullable, so the mutation may return no payload at all. In that case there is
   * no errors list to read.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "sendEntirePaycheckToAccount",
      type = SendEntirePaycheckToAccountPayload.type
    ).arguments(listOf(
      CompiledArgument.Builder(Mutation.__sendEntirePaycheckToAccount_input).value(CompiledVariable("input")).build()
    )).selections(__sendEntirePaycheckToAccount).build()
  )
}
