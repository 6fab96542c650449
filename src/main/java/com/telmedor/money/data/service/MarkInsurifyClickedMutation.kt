/*
 * Describes an argument-free GraphQL mutation whose reply carries one success flag, and supplies
 * what the Apollo runtime needs to send it and parse the answer. The companion's constants feed
 * id(), document() and name(). adapter() reads the response into Data, and rootField() exposes the
 * same selections as a tree for the runtime to walk. The companion's Data() builds sample replies
 * from a fake resolver.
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
import com.telmedor.money.data.service.adapter.MarkInsurifyClickedMutation_ResponseAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.MarkInsurifyClickedMutationSelections
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

class MarkInsurifyClickedMutation() : Mutation<MarkInsurifyClickedMutation.Data> {
  /**
   * The class has no constructor parameters and so holds no state, which makes any two instances
   * equal; hashCode hashes the class so it stays consistent with this.
   */
  public override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  public override fun hashCode(): Int = this::class.hashCode()

  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun adapter(): Adapter<Data> = MarkInsurifyClickedMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Mutation.type
  )
  .selections(selections = MarkInsurifyClickedMutationSelections.__root)
  .build()

  /**
   * The document declares no variables, so nothing is written, whatever withDefaultValues is.
   */
  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {}

  public data class Data(
    public val markInsurifyClicked: MarkInsurifyClicked,
  ) : Mutation.Data

  public data class MarkInsurifyClicked(
    public val success: Boolean,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "7d0f0c4a55dc01f790d2b15d0bb84a11a9b084f4cc26460e901d5e130643e3f0"

    public val OPERATION_DOCUMENT: String = """mutation MarkInsurifyClicked { markInsurifyClicked { success } }""".trimIndent()

    public const val OPERATION_NAME: String = "MarkInsurifyClicked"

    /**
     * Builds a Data without a server: block sets fields through MutationBuilder, the resolver
     * fills the rest, and the result goes through the same adapter and root selections as a real
     * reply, with "Mutation" as the root type name.
     */
    public fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {},
    ): Data = buildData(com.telmedor.money.data.service.type.Mutation, block,
        MarkInsurifyClickedMutation_ResponseAdapter.Data, MarkInsurifyClickedMutationSelections.__root, "Mutation",
        resolver, __CustomScalarAdapters)
  }
}
