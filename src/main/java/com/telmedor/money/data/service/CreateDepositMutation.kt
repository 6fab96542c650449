/*
 * Defines a GraphQL mutation for the Apollo client that sends a CreateCashReserveDepositInput and
 * reads back a success flag and an optional list of errors. The client identifies the operation
 * through id, document and name, writes the input with serializeVariables, and parses the reply
 * into Data through adapter(). rootField ties the reply's shape to the generated selections. The
 * companion Data builder uses the same adapter and selections to build fake replies from a
 * resolver.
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
import com.telmedor.money.data.service.adapter.CreateDepositMutation_ResponseAdapter
import com.telmedor.money.data.service.adapter.CreateDepositMutation_VariablesAdapter
import com.telmedor.money.data.service.fragment.ConsumerBankingErrorFields
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.CreateDepositMutationSelections
import com.telmedor.money.data.service.type.CreateCashReserveDepositInput
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

data class CreateDepositMutation(
  val input: CreateCashReserveDepositInput,
) : Mutation<CreateDepositMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Hands off the writing of the single $input variable and passes withDefaultValues through
    // unchanged.
    CreateDepositMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the generated Data adapter so that it reads and writes the reply as a JSON object.
   */
  override fun adapter(): Adapter<Data> = CreateDepositMutation_ResponseAdapter.Data.obj()

  /**
   * The root is named "data" and typed as the schema's Mutation type, so the selections are
   * resolved from the mutation root.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Mutation.type
  ).selections(CreateDepositMutationSelections.__root).build()

  data class Data(
    val createCashReserveDeposit: CreateCashReserveDeposit?,
  ) : Mutation.Data

  data class CreateCashReserveDeposit(
    val success: Boolean,
    val errors: List<Error>?,
  )

  /**
   * __typename is selected alongside the fragment spread, and the code and message from
   * ConsumerBankingErrorFields are held in consumerBankingErrorFields.
   */
  data class Error(
    val __typename: String,
    val consumerBankingErrorFields: ConsumerBankingErrorFields,
  )

  companion object {
    const val OPERATION_ID: String =
        "ce3c60a8a2583ca104444e03069283a1c31ac94420303c066a54eaaddbd58e76"

    /**
     * The text appends the fragment definition after the operation, so the
     * ...ConsumerBankingErrorFields spread can be resolved within the same document.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation CreateDeposit(\$input: CreateCashReserveDepositInput!) { createCashReserveDeposit(input: \$input) { success errors { __typename ...ConsumerBankingErrorFields } } }  fragment ConsumerBankingErrorFields on ConsumerBankingError { code message }"

    const val OPERATION_NAME: String = "CreateDeposit"

    /**
     * Builds fake Data. The default resolver draws values from __Schema.all, block overrides
     * fields through MutationBuilder, and "Mutation" is the root typename.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {},
    ): Data = buildData(
      com.telmedor.money.data.service.type.Mutation,
      block,
      CreateDepositMutation_ResponseAdapter.Data,
      CreateDepositMutationSelections.__root,
      "Mutation",
      resolver, __CustomScalarAdapters)
  }
}
