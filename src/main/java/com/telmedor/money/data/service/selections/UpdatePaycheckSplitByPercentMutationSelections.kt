/*
 * Describes the updateWalletPaycheckSplitByPercent mutation in the same way as the by-amount
 * split. One input variable goes out. The only thing read back is a nullable list of
 * BankingBridgeError entries, each resolved through the shared BankingBridgeErrorFieldsSelections
 * fragment.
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
import com.telmedor.money.data.service.type.UpdateWalletPaycheckSplitByPercentPayload

object UpdatePaycheckSplitByPercentMutationSelections {
  /**
   * Pairs __typename with the BankingBridgeError fragment; the type name read at runtime decides
   * whether the fragment's fields apply to an entry.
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
   * The payload selects nothing but errors, typed [BankingBridgeError!], so entries are non-null
   * while the list may be null.
   */
  private val __updateWalletPaycheckSplitByPercent: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "errors",
      type = BankingBridgeError.type.notNull().list()
    ).selections(
      selections = __errors
    ).build()
  )

  /**
   * Uses the root field updateWalletPaycheckSplitByPercent with its input argument bound to the
   * variable input; keep it after the lists above.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateWalletPaycheckSplitByPercent",
      type = UpdateWalletPaycheckSplitByPercentPayload.type
    ).arguments(
      arguments = listOf(
        CompiledArgument.Builder(
          Mutation.__updateWalletPaycheckSplitByPercent_input
        ).value(
          value = CompiledVariable("input")
        ).build()
      )
    ).selections(
      selections = __updateWalletPaycheckSplitByPercent
    ).build()
  )
}
