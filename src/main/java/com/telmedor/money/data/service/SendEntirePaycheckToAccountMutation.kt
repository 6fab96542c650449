/*
 * Describes a GraphQL mutation that sends an entire paycheck to an account, taking one input
 * object and returning only a list of errors. The client takes its id, name and document from the
 * companion constants and writes the input through the variables adapter. The response adapter
 * parses the reply into Data, whose nullable result holds a nullable list of Error items. Each
 * Error pairs a __typename with BankingBridgeErrorFields read through the fragment. The companion
 * Data function builds fake Data from a FakeResolver instead of a server reply.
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
import com.telmedor.money.data.service.adapter.SendEntirePaycheckToAccountMutation_ResponseAdapter
import com.telmedor.money.data.service.adapter.SendEntirePaycheckToAccountMutation_VariablesAdapter
import com.telmedor.money.data.service.fragment.BankingBridgeErrorFields
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.SendEntirePaycheckToAccountMutationSelections
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.SendEntirePaycheckToAccountInput
import com.telmedor.money.data.service.type.__CustomScalarAdapters

data class SendEntirePaycheckToAccountMutation(
  val input: SendEntirePaycheckToAccountInput,
) : Mutation<SendEntirePaycheckToAccountMutation.Data> {
  /**
   * These three overrides return companion constants, so the id, the document and the name stay
   * consistent only if those constants are changed together.
   */
  override fun id() = OPERATION_ID

  override fun document() = OPERATION_DOCUMENT

  override fun name() = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Passes this mutation so the adapter can read input, and forwards withDefaultValues as given.
    SendEntirePaycheckToAccountMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the Data adapter so that it reads a JSON object into Data.
   */
  override fun adapter(): Adapter<Data> =
      SendEntirePaycheckToAccountMutation_ResponseAdapter.Data.obj()

  /**
   * The root is typed as the schema's Mutation type rather than Query, and it carries the
   * mutation's selection tree.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    "data",
    com.telmedor.money.data.service.type.Mutation.type
  ).selections(SendEntirePaycheckToAccountMutationSelections.__root).build()

  /**
   * The result is nullable, so a caller has to handle a null result separately from a result that
   * carries errors.
   */
  data class Data(
    val sendEntirePaycheckToAccount: SendEntirePaycheckToAccount?,
  ) : Mutation.Data

  /**
   * __typename is requested next to the fragment spread, so each item carries its concrete type
   * name together with the shared code and message fields.
   */
  data class Error(
    val __typename: String,
    val bankingBridgeErrorFields: BankingBridgeErrorFields,
  )

  /**
   * errors can be null or an empty list. No code in this file treats either case as special, so
   * both reach the caller as they arrive.
   */
  data class SendEntirePaycheckToAccount(
    val errors: List<Error>?,
  )

  companion object {
    const val OPERATION_ID: String =
        "f140fab2c7bdc6426e0c467dfbaa3c42b1ad815af48d18a09882935feac65b3e"

    /**
     * The fragment definition is placed after the operation in the same string, because the
     * operation spreads BankingBridgeErrorFields and that spread needs the definition to be
     * present. The fragment selects code and message on BankingBridgeError.
     */
    val OPERATION_DOCUMENT: String =
        "mutation SendEntirePaycheckToAccount(\$input: SendEntirePaycheckToAccountInput!) { sendEntirePaycheckToAccount(input: \$input) { errors { __typename ...BankingBridgeErrorFields } } }  fragment BankingBridgeErrorFields on BankingBridgeError { code message }"

    const val OPERATION_NAME: String = "SendEntirePaycheckToAccount"

    /**
     * Builds Data without a server call. The block sets fields through MutationBuilder, and the
     * resolver, which by default covers every type in __Schema.all, fills the fields the block
     * leaves unset.
     */
    fun Data(resolver: FakeResolver = DefaultFakeResolver(__Schema.all), block: MutationBuilder.() -> Unit = {}): Data = buildData(
        com.telmedor.money.data.service.type.Mutation, block,
        SendEntirePaycheckToAccountMutation_ResponseAdapter.Data,
        SendEntirePaycheckToAccountMutationSelections.__root, "Mutation",
        resolver, __CustomScalarAdapters)
  }
}
