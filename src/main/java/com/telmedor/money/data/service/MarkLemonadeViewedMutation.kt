/*
 * Wraps a GraphQL mutation that sends one required MarkLemonadeViewedInput and gets back a success
 * flag under markLemonadeViewed. Unlike the argument-free operations, it is a data class holding
 * that input, so two instances are equal only when their inputs are equal. serializeVariables
 * hands the input to the variables adapter, adapter() reads the reply into Data, and rootField()
 * gives the runtime the selection tree. The companion supplies the constants and a fake-data
 * builder.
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
import com.telmedor.money.data.service.adapter.MarkLemonadeViewedMutation_ResponseAdapter
import com.telmedor.money.data.service.adapter.MarkLemonadeViewedMutation_VariablesAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.MarkLemonadeViewedMutationSelections
import com.telmedor.money.data.service.type.MarkLemonadeViewedInput
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

public data class MarkLemonadeViewedMutation(
  public val input: MarkLemonadeViewedInput,
) : Mutation<MarkLemonadeViewedMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * Writes the variables object that goes with the document; the variables adapter receives this
   * whole operation and takes input from it.
   */
  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ): Unit = MarkLemonadeViewedMutation_VariablesAdapter.serializeVariables(writer, this,
      customScalarAdapters, withDefaultValues)

  public override fun adapter(): Adapter<Data> = MarkLemonadeViewedMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Mutation.type
  )
  .selections(selections = MarkLemonadeViewedMutationSelections.__root)
  .build()

  public data class Data(
    public val markLemonadeViewed: MarkLemonadeViewed,
  ) : Mutation.Data

  public data class MarkLemonadeViewed(
    public val success: Boolean,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "30d3a2e71ceb637f81f8b0c619d0d1def088d1d90143519be8affb2a90ca77c6"

    /**
     * ${'$'} puts a literal dollar sign into the raw string, so the server sees $input declared as
     * non-null, matching the non-null input property.
     */
    public val OPERATION_DOCUMENT: String = """mutation markLemonadeViewed(${'$'}input: MarkLemonadeViewedInput!) { markLemonadeViewed(input: ${'$'}input) { success } }""".trimIndent()

    public const val OPERATION_NAME: String = "markLemonadeViewed"

    /**
     * The input property plays no part here: only the response shape is faked, first by block and
     * then by the resolver.
     */
    public fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {},
    ): Data = buildData(com.telmedor.money.data.service.type.Mutation, block,
        MarkLemonadeViewedMutation_ResponseAdapter.Data, MarkLemonadeViewedMutationSelections.__root,
        "Mutation", resolver, __CustomScalarAdapters)
  }
}
