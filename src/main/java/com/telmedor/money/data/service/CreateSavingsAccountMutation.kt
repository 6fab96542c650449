/*
 * Defines a GraphQL mutation that creates a cash-reserve goal account from a single input object
 * and reads back only an optional list of errors. The Apollo runtime calls serializeVariables to
 * write the input, sends the document or its id, and parses the reply into Data through adapter().
 * rootField() exposes the same selection tree, rooted at the schema's Mutation type, for cache
 * handling and fake data. Each error's code and message arrive through the
 * BankingBridgeErrorFields fragment.
 */
package com.telmedor.money.data.service

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DefaultFakeResolver
import com.apollographql.apollo.api.FakeResolver
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.buildData
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.adapter.CreateSavingsAccountMutation_ResponseAdapter
import com.telmedor.money.data.service.adapter.CreateSavingsAccountMutation_VariablesAdapter
import com.telmedor.money.data.service.fragment.BankingBridgeErrorFields
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.CreateSavingsAccountMutationSelections
import com.telmedor.money.data.service.type.CreateCashReserveGoalAccountInput
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

data class CreateSavingsAccountMutation(
  val input: CreateCashReserveGoalAccountInput
) : Mutation<CreateSavingsAccountMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // The variables adapter reads input from this instance; withDefaultValues is passed through
    // unchanged.
    CreateSavingsAccountMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = CreateSavingsAccountMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Mutation.type
  ).selections(CreateSavingsAccountMutationSelections.__root).build()

  data class Data(
    val createCashReserveGoalAccount: CreateCashReserveGoalAccount?
  ) : Mutation.Data

  /**
   * errors can be null, empty or populated, and nothing in this class decides which of these
   * counts as success.
   */
  data class CreateCashReserveGoalAccount(
    val errors: List<Error>?
  )

  /**
   * __typename is kept next to the fragment data because the document selects it beside the
   * fragment spread.
   */
  data class Error(
    val __typename: String,
    val bankingBridgeErrorFields: BankingBridgeErrorFields
  )

  companion object {
    const val OPERATION_ID: String =
        "e6202d32441df138cab3f05059854ce0111a213f275b968aee018eaa816f08bb"

    /**
     * This is a getter, so the string is rebuilt on each read; ${'$'} yields a literal dollar sign
     * for the variable references.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation CreateSavingsAccount(${'$'}input: CreateCashReserveGoalAccountInput!) { createCashReserveGoalAccount(input: ${'$'}input) { errors { __typename ...BankingBridgeErrorFields } } }  fragment BankingBridgeErrorFields on BankingBridgeError { code message }"

    const val OPERATION_NAME: String = "CreateSavingsAccount"

    /**
     * Builds a Data for tests by running block on a MutationBuilder and letting resolver fill the
     * fields it leaves unset, then reading the result through the same response adapter and
     * selections.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {}
    ): Data = buildData(com.telmedor.money.data.service.type.Mutation, block, CreateSavingsAccountMutation_ResponseAdapter.Data, CreateSavingsAccountMutationSelections.__root,
        "Mutation", resolver, __CustomScalarAdapters)
  }
}
