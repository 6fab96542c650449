/*
 * Defines the GraphQL mutation that turns on round-up savings for a consumer banking customer, and
 * how its data is sent and read back through the Apollo runtime. The `input` value is written as
 * the only variable by the variables adapter. The response JSON is parsed by the response adapter
 * into the nested `Data` classes. The companion supplies the operation's id, text and name, plus a
 * builder for fake `Data` instances.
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
import com.telmedor.money.data.service.adapter.EnableRoundUpSavingsMutation_ResponseAdapter
import com.telmedor.money.data.service.adapter.EnableRoundUpSavingsMutation_VariablesAdapter
import com.telmedor.money.data.service.fragment.ConsumerBankingUserErrorFields
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.EnableRoundUpSavingsMutationSelections
import com.telmedor.money.data.service.type.EnableRoundUpSavingsInput
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.RoundUpSavingsPausedType
import com.telmedor.money.data.service.type.RoundUpSavingsStatusType
import com.telmedor.money.data.service.type.__CustomScalarAdapters

/**
 * Being a data class, two instances are equal when their `input` values are equal.
 */
data class EnableRoundUpSavingsMutation(
    val input: EnableRoundUpSavingsInput,
) : Mutation<EnableRoundUpSavingsMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Writing the variables is delegated to the generated adapter, which receives this whole
    // instance along with the scalar adapters and the default-values flag.
    EnableRoundUpSavingsMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = EnableRoundUpSavingsMutation_ResponseAdapter.Data.obj()

  /**
   * The selections attached here describe the same field tree that the document text requests,
   * rooted at the schema's `Mutation` type.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Mutation.type
  ).
  selections(EnableRoundUpSavingsMutationSelections.__root).
  build()

  data class Data(
    val enableRoundUpSavings: EnableRoundUpSavings,
  ) : Mutation.Data

  /**
   * The result is polymorphic: `__typename` names the concrete type, and each `on…` field holds
   * data only when the type matches that inline fragment, so both can be null for other types.
   */
  data class EnableRoundUpSavings(
    val __typename: String,
    val onEnableRoundUpSavingsSuccess: OnEnableRoundUpSavingsSuccess?,
    val onConsumerBankingUserError: OnConsumerBankingUserError?,
  )

  data class OnEnableRoundUpSavingsSuccess(
    val consumerBankingCustomer: ConsumerBankingCustomer,
  )

  /**
   * `__typename` appears here because the document asks for it inside this fragment as well.
   */
  data class OnConsumerBankingUserError(
    val __typename: String,
    val consumerBankingUserErrorFields: ConsumerBankingUserErrorFields,
  )

  data class ConsumerBankingCustomer(
    val roundUpSavings: RoundUpSavings?,
  )

  data class RoundUpSavings(
    val status: Status?,
  )

  data class Status(
    val pauseReason: RoundUpSavingsPausedType?,
    val type: RoundUpSavingsStatusType?,
  )

  companion object {
    /**
     * This value is returned by `id()`.
     */
    const val OPERATION_ID: String =
        "95ba9e49dda99d329a529d51e0846dcdf7018543efa0259a2135095f491ecce5"

    /**
     * Minimized GraphQL document sent to the server.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation EnableRoundUpSavings(${'$'}input: EnableRoundUpSavingsInput!) { enableRoundUpSavings(input: ${'$'}input) { __typename ... on EnableRoundUpSavingsSuccess { consumerBankingCustomer { roundUpSavings { status { pauseReason type } } } } ... on ConsumerBankingUserError { __typename ...ConsumerBankingUserErrorFields } } }  fragment ConsumerBankingUserErrorFields on ConsumerBankingUserError { message suggestion }"

    const val OPERATION_NAME: String = "EnableRoundUpSavings"

    /**
     * This builds a `Data` without a server: values set through `block` come first, and the
     * resolver, which defaults to one built from the whole schema, fills every other selected
     * field.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit =
          {
      },
    ): EnableRoundUpSavingsMutation.Data = buildData(
      com.telmedor.money.data.service.type.Mutation,
      block,
      EnableRoundUpSavingsMutation_ResponseAdapter.Data,
      EnableRoundUpSavingsMutationSelections.__root,
      "Mutation",
      resolver,
      __CustomScalarAdapters,
    )
  }
}
