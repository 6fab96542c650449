/*
 * Wraps an argument-free GraphQL mutation that returns a single success flag under
 * markLadderLifeViewed, ready for the Apollo runtime to send and decode. id(), document() and
 * name() return the companion constants, and serializeVariables is empty. adapter() turns the JSON
 * reply into Data, while rootField() gives the runtime the same selections as a tree. The
 * companion's Data() assembles a reply from a fake resolver.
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
import com.telmedor.money.data.service.adapter.MarkLadderLifeViewedMutation_ResponseAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.MarkLadderLifeViewedMutationSelections
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

class MarkLadderLifeViewedMutation() : Mutation<MarkLadderLifeViewedMutation.Data> {
  /**
   * Equality and hashing rest on the class alone, since the mutation carries no values that could
   * tell two instances apart.
   */
  public override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  public override fun hashCode(): Int = this::class.hashCode()

  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun adapter(): Adapter<Data> = MarkLadderLifeViewedMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Mutation.type
  )
  .selections(selections = MarkLadderLifeViewedMutationSelections.__root)
  .build()

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {}

  public data class Data(
    public val markLadderLifeViewed: MarkLadderLifeViewed,
  ) : Mutation.Data

  public data class MarkLadderLifeViewed(
    public val success: Boolean,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "1aac0cb9577a12b38ebd2d484971cd1594c21f892234c44846831ad113872e19"

    public val OPERATION_DOCUMENT: String = """mutation markLadderLifeViewed { markLadderLifeViewed { success } }""".trimIndent()

    /**
     * It starts with a lowercase letter, unlike the class name, because it has to equal the
     * operation name written in OPERATION_DOCUMENT.
     */
    public const val OPERATION_NAME: String = "markLadderLifeViewed"

    /**
     * The default resolver draws on every type in __Schema.all, so a call with no arguments still
     * yields a complete Data; callers pass a block only to pin the fields they care about.
     */
    public fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {},
    ): Data = buildData(com.telmedor.money.data.service.type.Mutation, block,
        MarkLadderLifeViewedMutation_ResponseAdapter.Data, MarkLadderLifeViewedMutationSelections.__root,
        "Mutation", resolver, __CustomScalarAdapters)
  }
}
