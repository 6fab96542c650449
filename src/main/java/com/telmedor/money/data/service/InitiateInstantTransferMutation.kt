/*
 * Defines a GraphQL mutation that starts an instant transfer from one input object and tells the
 * Apollo runtime how to send it and read the reply. The variables adapter writes `input` into the
 * request JSON, and the response adapter parses the reply into the nested classes below. The
 * companion holds the operation id, name and text, plus a `Data` builder that fills a response
 * from a fake resolver without a server.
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
import com.telmedor.money.data.service.adapter.InitiateInstantTransferMutation_ResponseAdapter
import com.telmedor.money.data.service.adapter.InitiateInstantTransferMutation_VariablesAdapter
import com.telmedor.money.data.service.fragment.ConsumerBankingErrorFields
import com.telmedor.money.data.service.fragment.ConsumerBankingUserErrorFields
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.InitiateInstantTransferMutationSelections
import com.telmedor.money.data.service.type.ConsumerBankingInitiateInstantTransferInput
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

data class InitiateInstantTransferMutation(
  val input: ConsumerBankingInitiateInstantTransferInput,
) : Mutation<InitiateInstantTransferMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Passing `this` lets the adapter read `input`, and `withDefaultValues` is forwarded
    // unchanged.
    InitiateInstantTransferMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * `obj()` wraps the generated adapter so it reads and writes a JSON object.
   */
  override fun adapter(): Adapter<Data> = InitiateInstantTransferMutation_ResponseAdapter.Data.obj()

  /**
   * Names the root field "data" on the `Mutation` type and attaches the compiled selections, which
   * mirror the fields in `OPERATION_DOCUMENT`.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(
        name = "data",
        type = com.telmedor.money.data.service.type.Mutation.type
      ).selections(selections =
        InitiateInstantTransferMutationSelections.__root
      ).build()

  /**
   * `initiateInstantTransfer` is null whenever the reply carries null for that field.
   */
  data class Data(
    val initiateInstantTransfer: InitiateInstantTransfer?,
  ) : Mutation.Data

  /**
   * A caller should check both error lists, since `transactionId` and `errors` may be null while
   * `userErrors` is always a list, possibly empty.
   */
  data class InitiateInstantTransfer(
    val transactionId: String?,
    val errors: List<Error>?,
    val userErrors: List<UserError>,
  )

  data class Error(
    val __typename: String,
    val consumerBankingErrorFields: ConsumerBankingErrorFields,
  )

  /**
   * `onConsumerBankingUserError` is filled only when the object's type matches the inline fragment
   * `ConsumerBankingUserError`; otherwise it is null.
   */
  data class UserError(
    val __typename: String,
    val onConsumerBankingUserError: OnConsumerBankingUserError?,
  )

  data class OnConsumerBankingUserError(
    val __typename: String,
    val consumerBankingUserErrorFields: ConsumerBankingUserErrorFields,
  )

  companion object {
    const val OPERATION_ID: String =
        "ffc963137bf335285be8865a7167f0c7e7e70ef6a372142bbc3c43d09a3d1bdc"

    const val OPERATION_NAME: String = "InitiateInstantTransfer"

    /**
     * The fragment definitions follow the operation because its selections spread them. `${'$'}`
     * yields a literal dollar sign for the variable.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation InitiateInstantTransfer(${'$'}input: ConsumerBankingInitiateInstantTransferInput!) { initiateInstantTransfer(input: ${'$'}input) { transactionId errors { __typename ...ConsumerBankingErrorFields } userErrors { __typename ... on ConsumerBankingUserError { __typename ...ConsumerBankingUserErrorFields } } } }  fragment ConsumerBankingErrorFields on ConsumerBankingError { code message }  fragment ConsumerBankingUserErrorFields on ConsumerBankingUserError { message suggestion }"

    /**
     * Fields left unset by `block` are filled by `resolver`, which by default covers every type in
     * `__Schema.all`.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {},
    ): Data = buildData(
        com.telmedor.money.data.service.type.Mutation,
        block,
        InitiateInstantTransferMutation_ResponseAdapter.Data,
        InitiateInstantTransferMutationSelections.__root,
        "Mutation",
        resolver,
        __CustomScalarAdapters
      )
  }
}
