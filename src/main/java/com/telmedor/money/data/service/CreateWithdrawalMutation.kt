/*
 * Describes the CreateWithdrawal GraphQL mutation for an Apollo client, carrying one
 * CreateCashReserveWithdrawalInput. A variables adapter writes that input to JSON, and a response
 * adapter decodes the reply into the nested Data, CreateCashReserveWithdrawal and Error classes.
 * The id, document and name methods return constants from the companion object. rootField ties the
 * response shape to a selection tree rooted at the schema's Mutation type.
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
import com.telmedor.money.data.service.adapter.CreateWithdrawalMutation_ResponseAdapter
import com.telmedor.money.data.service.adapter.CreateWithdrawalMutation_VariablesAdapter
import com.telmedor.money.data.service.fragment.ConsumerBankingErrorFields
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.CreateWithdrawalMutationSelections
import com.telmedor.money.data.service.type.CreateCashReserveWithdrawalInput
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

data class CreateWithdrawalMutation(
    val input: CreateCashReserveWithdrawalInput,
) : Mutation<CreateWithdrawalMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // Writing $input is left to the variables adapter, and withDefaultValues is passed through
    // unchanged.
    CreateWithdrawalMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the Data adapter so that it reads and writes the response as a JSON object.
   */
  override fun adapter(): Adapter<Data> = CreateWithdrawalMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data", 
    type = com.telmedor.money.data.service.type.Mutation.type
  ).selections(CreateWithdrawalMutationSelections.__root).build()

  /**
   * The result field is nullable, so a null createCashReserveWithdrawal in the response decodes to
   * null at this level.
   */
  data class Data(
    val createCashReserveWithdrawal: CreateCashReserveWithdrawal?,
  ) : Mutation.Data

  /**
   * errors may be null while success is always present, so callers must check both.
   */
  data class CreateCashReserveWithdrawal(
    val errors: List<Error>?,
    val success: Boolean,
  )

  /**
   * Each error keeps its concrete __typename plus the code and message selected through the
   * ConsumerBankingErrorFields fragment.
   */
  data class Error(
    val __typename: String,
    val consumerBankingErrorFields: ConsumerBankingErrorFields,
  )

  companion object {
    const val OPERATION_ID: String =
        "12fa6edaa86d3eb7a690b8f78a1e74276095a71e1c89cc81a9da25e1dcebd44e"

    /**
     * The \$ escapes keep a literal $input in the GraphQL text, declared non-null there to match
     * the non-null constructor input.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation CreateWithdrawal(\$input: CreateCashReserveWithdrawalInput!) { createCashReserveWithdrawal(input: \$input) { errors { __typename ...ConsumerBankingErrorFields } success } }  fragment ConsumerBankingErrorFields on ConsumerBankingError { code message }"

    const val OPERATION_NAME: String = "CreateWithdrawal"

    /**
     * Builds a fake Data for tests: block sets fields on a MutationBuilder, and resolver supplies
     * any field left unset, by default from the whole schema.
     */
    @Suppress("LocalVariableName", "NAME_SHADOWING")
    fun Data(resolver: FakeResolver = DefaultFakeResolver(__Schema.all), block: MutationBuilder.() -> Unit = {}): Data = buildData(
        com.telmedor.money.data.service.type.Mutation, block,
        CreateWithdrawalMutation_ResponseAdapter.Data, CreateWithdrawalMutationSelections.__root,
        "Mutation", resolver, __CustomScalarAdapters)
  }
}
