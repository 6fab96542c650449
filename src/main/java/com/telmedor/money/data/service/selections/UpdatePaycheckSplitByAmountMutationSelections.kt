/*
 * Describes the updateWalletPaycheckSplitByAmount mutation as compiled selections. The mutation
 * passes one input variable and reads back only an optional list of errors. Each error is a
 * BankingBridgeError whose fields come from the shared BankingBridgeErrorFieldsSelections
 * fragment, not the UserError fragment used elsewhere.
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
import com.telmedor.money.data.service.type.UpdateWalletPaycheckSplitByAmountPayload

object UpdatePaycheckSplitByAmountMutationSelections {
  /**
   * __typename is requested with the fragment so the entry's type can be compared with
   * "BankingBridgeError" before its fields are taken.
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
   * errors is [BankingBridgeError!]: a null list is allowed, but a null entry is not.
   */
  private val __updateWalletPaycheckSplitByAmount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "errors",
      type = BankingBridgeError.type.notNull().list()
    ).selections(
      selections = __errors
    ).build()
  )

  /**
   * Must stay below the lists it references, since object properties initialize top to bottom.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateWalletPaycheckSplitByAmount",
      type = UpdateWalletPaycheckSplitByAmountPayload.type
    ).arguments(
      arguments = listOf(
        CompiledArgument.Builder(
          Mutation.__updateWalletPaycheckSplitByAmount_input
        ).value(
          value = CompiledVariable("input")
        ).build()
      )
    ).selections(
      selections = __updateWalletPaycheckSplitByAmount
    ).build()
  )
}
