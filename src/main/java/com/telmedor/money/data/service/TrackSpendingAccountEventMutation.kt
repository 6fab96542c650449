/*
 * Defines a GraphQL mutation that sends a TrackSpendingAccountEventInput and reads back an
 * optional success flag. Outgoing variables are written by the variables adapter. The response
 * JSON is parsed into Data by the response adapter, and rootField links the compiled selections to
 * the schema's Mutation type. The companion holds the operation id, name and document text, plus a
 * builder that makes fake Data without a server.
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
import com.telmedor.money.data.service.adapter.TrackSpendingAccountEventMutation_ResponseAdapter
import com.telmedor.money.data.service.adapter.TrackSpendingAccountEventMutation_VariablesAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.TrackSpendingAccountEventMutationSelections
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.TrackSpendingAccountEventInput
import com.telmedor.money.data.service.type.__CustomScalarAdapters

data class TrackSpendingAccountEventMutation(
  public val input: TrackSpendingAccountEventInput,
) : Mutation<TrackSpendingAccountEventMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Passes this whole mutation to the variables adapter, which writes the input value.
    // withDefaultValues is forwarded unchanged.
    TrackSpendingAccountEventMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the Data adapter so that it reads and writes a JSON object rather than a bare
   * value.
   */
  public override fun adapter(): Adapter<Data> =
      TrackSpendingAccountEventMutation_ResponseAdapter.Data.obj()

  /**
   * The root is named "data" and typed as Mutation so that selection-driven tooling, including
   * buildData below, can walk the response the same way the adapters do.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Mutation.type
  ).selections(TrackSpendingAccountEventMutationSelections.__root).build()

  /**
   * Both trackSpendingAccountEvent and success are nullable, so callers must treat a missing
   * result differently from an explicit false.
   */
  public data class Data(
    public val trackSpendingAccountEvent: TrackSpendingAccountEvent?,
  ) : Mutation.Data

  public data class TrackSpendingAccountEvent(
    public val success: Boolean?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "52fffdf873bebeaf836922c8354e888de283f8c844057315b80195661231b0b2"

    public const val OPERATION_NAME: String = "TrackSpendingAccountEvent"

    /**
     * The escaped dollar signs keep Kotlin from interpolating the GraphQL variable, so the text
     * sent is literally $input.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation TrackSpendingAccountEvent(\$input: TrackSpendingAccountEventInput!) { trackSpendingAccountEvent(input: \$input) { success } }"

    /**
     * The resolver fills any field the block leaves unset. buildData then runs the result through
     * the response adapter and root selections to produce a typed Data.
     */
    public fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {},
    ): Data = buildData(com.telmedor.money.data.service.type.Mutation, block,
        TrackSpendingAccountEventMutation_ResponseAdapter.Data,
        TrackSpendingAccountEventMutationSelections.__root, "Mutation", resolver,
        __CustomScalarAdapters)
  }
}
