/*
 * Describes the saveAutoFundAmountForSpend mutation: the input variable is sent as its only
 * argument, and the payload is read only for errors. Each error is matched on __typename and, if
 * it is a BankingBridgeError, filled from the shared error fragment.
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
import com.telmedor.money.data.service.type.SaveAutoFundAmountForSpendPayload

object SaveAutoFundAmountForSpendMutationSelections {
  /**
   * For any typename other than BankingBridgeError, the fragment is skipped and only __typename is
   * kept.
   */
  private val __errorsSelections: List<CompiledSelection> = listOf(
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
   * No success flag is selected, so the outcome can be judged only from the errors list, which is
   * itself nullable.
   */
  private val __saveAutoFundAmountForSpendSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "errors",
      type = BankingBridgeError.type.notNull().list()
    ).selections(
      selections = __errorsSelections
    ).build()
  )

  /**
   * The payload is nullable, so a null result leaves nothing below it to parse, and the input
   * variable is bound here at execution.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "saveAutoFundAmountForSpend",
      type = SaveAutoFundAmountForSpendPayload.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          Mutation.__saveAutoFundAmountForSpend_input
        ).value(
          CompiledVariable("input")
        ).build()
      )
    ).selections(
      selections = __saveAutoFundAmountForSpendSelections
    ).build()
  )
}
