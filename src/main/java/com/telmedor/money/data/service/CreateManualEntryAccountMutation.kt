/*
 * Defines an Apollo GraphQL mutation that sends one CreatePaycheckSplitPaymentMethodInput and
 * reads back a payment-method account id and a list of errors. Generated adapters write the
 * variables to JSON and parse the response into the nested data classes. rootField and the
 * selections describe the same response shape at run time. The companion holds the operation's id,
 * text and name, plus a builder that assembles a Data from a FakeResolver.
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
import com.telmedor.money.data.service.adapter.CreateManualEntryAccountMutation_ResponseAdapter
import com.telmedor.money.data.service.adapter.CreateManualEntryAccountMutation_VariablesAdapter
import com.telmedor.money.data.service.fragment.BankingBridgeErrorFields
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.CreateManualEntryAccountMutationSelections
import com.telmedor.money.data.service.type.CreatePaycheckSplitPaymentMethodInput
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

data class CreateManualEntryAccountMutation(
  val input: CreatePaycheckSplitPaymentMethodInput
) : Mutation<CreateManualEntryAccountMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Hands writing over to the generated variables adapter and passes withDefaultValues through
    // unchanged, so input is written under the $input variable.
    CreateManualEntryAccountMutation_VariablesAdapter.serializeVariables(writer,
        this, customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the Data adapter so it reads and writes a JSON object.
   */
  override fun adapter(): Adapter<Data> = CreateManualEntryAccountMutation_ResponseAdapter.Data.obj()

  /**
   * Builds the root field "data" on the schema's Mutation type, using the generated root
   * selections that mirror the nested data classes.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data", 
    type = com.telmedor.money.data.service.type.Mutation.type
  )
    .selections(CreateManualEntryAccountMutationSelections.__root)
    .build()

  data class Data(
    val createPaycheckSplitPaymentMethod: CreatePaycheckSplitPaymentMethod?,
  ) : Mutation.Data

  /**
   * Both fields are nullable, so callers must handle a missing id and a missing error list
   * separately.
   */
  data class CreatePaycheckSplitPaymentMethod(
    val paymentMethodAccountId: String?,
    val errors: List<Error>?,
  )

  /**
   * The document spreads the BankingBridgeErrorFields fragment (code, message) on each error, so
   * those fields sit in a nested object here.
   */
  data class Error(
    val __typename: String,
    val bankingBridgeErrorFields: BankingBridgeErrorFields,
  )

  companion object {
    const val OPERATION_ID: String =
        "9d8f4318d3319620b9ed6f89973a33dce2a0f35e7046880b45455489fdd22bdd"

    /**
     * A getter rather than a const, so the full text with the fragment appended is rebuilt on
     * every read.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation CreateManualEntryAccount(\$input: CreatePaycheckSplitPaymentMethodInput!) { createPaycheckSplitPaymentMethod(input: \$input) { paymentMethodAccountId errors { __typename ...BankingBridgeErrorFields } } }  fragment BankingBridgeErrorFields on BankingBridgeError { code message }"

    const val OPERATION_NAME: String = "CreateManualEntryAccount"

    /**
     * A function with the same name as the class: Data() with no arguments lets the resolver
     * supply every field, and block overrides chosen fields.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {},
    ): Data = buildData(com.telmedor.money.data.service.type.Mutation,
        block, CreateManualEntryAccountMutation_ResponseAdapter.Data,
        CreateManualEntryAccountMutationSelections.__root, "Mutation", resolver,
        __CustomScalarAdapters)
  }
}
