/*
 * Describes one GraphQL mutation that sends a required input object and reads back an optional
 * success flag. A client builds the request from document() or id(), writes the input through
 * serializeVariables(), and parses the reply into Data with adapter(). The companion's Data()
 * builds fake replies from the same selections.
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
import com.telmedor.money.data.service.adapter.TrackMoneyMovementEventMutation_ResponseAdapter
import com.telmedor.money.data.service.adapter.TrackMoneyMovementEventMutation_VariablesAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.TrackMoneyMovementEventMutationSelections
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.TrackMoneyMovementEventInput
import com.telmedor.money.data.service.type.__CustomScalarAdapters

data class TrackMoneyMovementEventMutation(
  val input: TrackMoneyMovementEventInput,
) : Mutation<TrackMoneyMovementEventMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Writes the input property as the $input variable of the document; withDefaultValues is
    // passed through unchanged.
    TrackMoneyMovementEventMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the response adapter so that it reads a JSON object into Data.
   */
  override fun adapter(): Adapter<Data> =
      TrackMoneyMovementEventMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.telmedor.money.data.service.type.Mutation.type
  ).selections(TrackMoneyMovementEventMutationSelections.__root).build()

  /**
   * Both this property and success are nullable, so a missing result and a null flag each need
   * handling apart from false.
   */
  data class Data(
    val trackMoneyMovementEvent: TrackMoneyMovementEvent?,
  ) : Mutation.Data

  data class TrackMoneyMovementEvent(
    val success: Boolean?,
  )

  companion object {
    const val OPERATION_ID: String =
        "bdfb35728a050330d22268b01e0da77f87e00620a09617dc8fee92536ecb4bf5"

    /**
     * The backslash stops Kotlin string interpolation, so the text sent holds the literal $input.
     */
    val OPERATION_DOCUMENT: String = "mutation TrackMoneyMovementEvent(\$input: TrackMoneyMovementEventInput!) { trackMoneyMovementEvent(input: \$input) { success } }"

    const val OPERATION_NAME: String = "TrackMoneyMovementEvent"

    /**
     * Builds Data without a server: fields not set in block are filled in by resolver, which by
     * default derives values from the schema types.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = { },
    ) = buildData(com.telmedor.money.data.service.type.Mutation, block,
        TrackMoneyMovementEventMutation_ResponseAdapter.Data,
        TrackMoneyMovementEventMutationSelections.__root, "Mutation", resolver,
        __CustomScalarAdapters)
  }
}
