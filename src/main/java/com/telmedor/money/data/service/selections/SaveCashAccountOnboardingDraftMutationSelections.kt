/*
 * Describes the saveCashAccountOnboardingDraft mutation, which sends one input variable and reads
 * back a success flag and any errors. Its error selections have the same shape as the auto-fund
 * mutation's: __typename first, then the BankingBridgeError fragment.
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
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.Mutation
import com.telmedor.money.data.service.type.SaveCashAccountOnboardingDraftPayload

object SaveCashAccountOnboardingDraftMutationSelections {
  /**
   * The fragment applies only to the BankingBridgeError type. For any other typename, only
   * __typename is kept.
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
   * success is non-null, so every parsed payload has a definite boolean, while errors may be null
   * or empty alongside it.
   */
  private val __saveCashAccountOnboardingDraftSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "errors",
      type = BankingBridgeError.type.notNull().list()
    ).selections(
      selections = __errorsSelections
    ).build()
  )

  /**
   * CompiledVariable binds the argument to the variable named input at execution, so the
   * selections stay fixed while the draft contents change on each call.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "saveCashAccountOnboardingDraft",
      type = SaveCashAccountOnboardingDraftPayload.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          Mutation.__saveCashAccountOnboardingDraft_input
        ).value(
          CompiledVariable("input")
        ).build()
      )
    ).selections(
      selections = __saveCashAccountOnboardingDraftSelections
    ).build()
  )
}
