/*
 * Describes one GraphQL mutation that takes a FailPendingConsumerBankingExternalAccountInput and
 * returns any errors plus the pending external account's id and verification status. A GraphQL
 * client reads the operation's id, name and text from the companion constants, writes the input as
 * JSON through the variables adapter, and parses the reply with the response adapter into the
 * nested data classes. The companion Data function builds a fake response from the same adapter
 * and selections.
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
import com.telmedor.money.data.service.adapter.FailPendingConsumerBankingExternalAccountMutation_ResponseAdapter
import com.telmedor.money.data.service.adapter.FailPendingConsumerBankingExternalAccountMutation_VariablesAdapter
import com.telmedor.money.data.service.fragment.ConsumerBankingErrorFields
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.FailPendingConsumerBankingExternalAccountMutationSelections
import com.telmedor.money.data.service.type.FailPendingConsumerBankingExternalAccountInput
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.PendingExternalAccountVerificationStatus
import com.telmedor.money.data.service.type.__CustomScalarAdapters

data class FailPendingConsumerBankingExternalAccountMutation(
  val input: FailPendingConsumerBankingExternalAccountInput
) : Mutation<FailPendingConsumerBankingExternalAccountMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The input object is written by the separate variables adapter, with the withDefaultValues
    // flag passed through unchanged.
    FailPendingConsumerBankingExternalAccountMutation_VariablesAdapter.serializeVariables(writer,
        this, customScalarAdapters, withDefaultValues)
  }

  /**
   * Wraps the response adapter as an object adapter with buffering off, so the JSON fields are
   * read in stream order.
   */
  override fun adapter(): Adapter<Data> =
      FailPendingConsumerBankingExternalAccountMutation_ResponseAdapter.Data.obj(false)

  /**
   * The root field is named "data" and typed as the schema's Mutation type; its selections must
   * match the operation text.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Mutation.type
  )
  .selections(selections = FailPendingConsumerBankingExternalAccountMutationSelections.__root)
  .build()

  data class Data(
    val failPendingConsumerBankingExternalAccount: FailPendingConsumerBankingExternalAccount?
  ) : Mutation.Data

  data class FailPendingConsumerBankingExternalAccount(
    val errors: List<Error>?,
    val pendingExternalAccount: PendingExternalAccount?
  )

  /**
   * The code and message fields come from the ConsumerBankingErrorFields fragment, and __typename
   * names the concrete error type.
   */
  data class Error(
    val __typename: String,
    val consumerBankingErrorFields: ConsumerBankingErrorFields
  )

  data class PendingExternalAccount(
    val id: String,
    val verificationStatus: PendingExternalAccountVerificationStatus?
  )

  companion object {
    const val OPERATION_ID: String =
        "14a05902eb3fef8460b34054d4e1d8d7136be99f9385954e0dada2aae69513dc"

    const val OPERATION_NAME: String = "FailPendingConsumerBankingExternalAccount"

    /**
     * ${'$'} puts a literal dollar sign into the Kotlin string. The text must stay in step with
     * the selections and response adapter, or replies won't parse into Data.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation FailPendingConsumerBankingExternalAccount(${'$'}input: FailPendingConsumerBankingExternalAccountInput!) { failPendingConsumerBankingExternalAccount(input: ${'$'}input) { errors { __typename ...ConsumerBankingErrorFields } pendingExternalAccount { id verificationStatus } } }  fragment ConsumerBankingErrorFields on ConsumerBankingError { code message }"

    /**
     * Builds a Data for tests. The block sets chosen fields through MutationBuilder, and the
     * resolver fills the rest from the schema.
     */
    fun Data(resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
        block: MutationBuilder.() -> Unit = {}): Data = buildData(com.telmedor.money.data.service.type.Mutation,
        block,
        FailPendingConsumerBankingExternalAccountMutation_ResponseAdapter.Data,
        FailPendingConsumerBankingExternalAccountMutationSelections.__root, "Mutation", resolver,
        __CustomScalarAdapters)
  }
}
