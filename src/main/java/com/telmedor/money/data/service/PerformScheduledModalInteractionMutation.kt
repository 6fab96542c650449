/*
 * Describes one Apollo Kotlin GraphQL mutation that sends a single `input` object and reads back a
 * success flag. The operation's id, text and name come from constants in the companion object.
 * Variable writing is handed to the variables adapter and response parsing to the response
 * adapter. The companion `Data` function builds a response without a server call by running the
 * same response adapter and selections over values from a resolver.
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
import com.telmedor.money.data.service.adapter.PerformScheduledModalInteractionMutation_ResponseAdapter
import com.telmedor.money.data.service.adapter.PerformScheduledModalInteractionMutation_VariablesAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.PerformScheduledModalInteractionMutationSelections
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.PerformScheduledModalInteractionInput
import com.telmedor.money.data.service.type.__CustomScalarAdapters

data class PerformScheduledModalInteractionMutation(
  val `input`: PerformScheduledModalInteractionInput,
) : Mutation<PerformScheduledModalInteractionMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The whole mutation instance is passed so the adapter can read `input`, and
    // `withDefaultValues` is forwarded unchanged.
    PerformScheduledModalInteractionMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * `obj()` wraps the object adapter so the response's data is read as one JSON object and turned
   * into `Data`.
   */
  override fun adapter(): Adapter<Data> = PerformScheduledModalInteractionMutation_ResponseAdapter.Data.obj()

  /**
   * Gives the response shape as a field tree rooted at "data", typed as the schema's Mutation
   * type, with the selections of the operation document.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Mutation.type
  ).selections(
    selections = PerformScheduledModalInteractionMutationSelections.__root
  ).build()

  data class Data(
    val performScheduledModalInteraction: PerformScheduledModalInteraction,
  ) : Mutation.Data

  /**
   * `__typename` is kept next to the inline fragment's result, and that result is non-nullable
   * here.
   */
  data class PerformScheduledModalInteraction(
    val __typename: String,
    val onPerformScheduledModalInteractionPayload: OnPerformScheduledModalInteractionPayload,
  )

  data class OnPerformScheduledModalInteractionPayload(
    val success: Boolean,
  )

  companion object {
    const val OPERATION_ID: String =
        "559007a35fbc6db413af1b74b9b823d15516a9df491a340307c5859a0fc0adb3"

    /**
     * `${'$'}` puts a literal dollar sign in the text, since a bare `$input` would start a Kotlin
     * string template.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation PerformScheduledModalInteraction(${'$'}input: PerformScheduledModalInteractionInput!) { performScheduledModalInteraction(input: ${'$'}input) { __typename ... on PerformScheduledModalInteractionPayload { success } } }"


    const val OPERATION_NAME: String = "PerformScheduledModalInteraction"

    /**
     * Fields not set in `block` are filled by `resolver`, which by default draws on every type in
     * `__Schema.all`.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {},
    ): PerformScheduledModalInteractionMutation.Data = buildData(
      com.telmedor.money.data.service.type.Mutation,
      block,
      PerformScheduledModalInteractionMutation_ResponseAdapter.Data,
      PerformScheduledModalInteractionMutationSelections.__root, "Mutation", resolver,
      __CustomScalarAdapters
    )
  }
}
