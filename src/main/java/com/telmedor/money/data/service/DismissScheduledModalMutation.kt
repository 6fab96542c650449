/*
 * Describes a GraphQL mutation that sends one modal dismissal input and reads back any
 * per-argument errors. The client writes the input as JSON variables through serializeVariables,
 * sends the document or its id, and parses the reply with the response adapter, following the
 * selections attached to rootField. The Data, DismissScheduledModal and Error classes nest the
 * same way as the fields in the document. The companion's Data function builds a Data from fake
 * values instead of a server reply.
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
import com.telmedor.money.data.service.adapter.DismissScheduledModalMutation_ResponseAdapter
import com.telmedor.money.data.service.adapter.DismissScheduledModalMutation_VariablesAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.DismissScheduledModalMutationSelections
import com.telmedor.money.data.service.type.CreateModalDismissalInput
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

public data class DismissScheduledModalMutation(
  public val input: CreateModalDismissalInput,
) : Mutation<DismissScheduledModalMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ): Unit {
    // Passes withDefaultValues through unchanged, so the variables adapter decides how fields with
    // defaults are written.
    DismissScheduledModalMutation_VariablesAdapter.serializeVariables(writer,
        this, customScalarAdapters, withDefaultValues
    )
  }

  public override fun adapter(): Adapter<Data> = DismissScheduledModalMutation_ResponseAdapter.Data.obj()

  /**
   * Roots the selection tree at a field named "data" typed as the schema's Mutation, so the
   * response can be walked field by field.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Mutation.type
  )
  .selections(DismissScheduledModalMutationSelections.__root)
  .build()

  public data class Data(
    /**
     * This field is deprecated. Use PerformScheduledModalInteraction instead
     */
    @Deprecated(message = "Use PerformScheduledModalInteraction instead")
    public val dismissScheduledModal: DismissScheduledModal?,
  ) : Mutation.Data

  /**
   * Because errors is nullable, callers must handle both a missing list and an empty one.
   */
  public data class DismissScheduledModal(
    public val errors: List<Error>?,
  )

  public data class Error(
    public val argument: String,
    public val message: String,
  )

  public companion object {
    /**
     * Identifies the operation as a fixed string, separate from the document text.
     */
    public const val OPERATION_ID: String =
        "ed1d38bbe23ced0bbf2626aedb9b7b17474fa2d98597d7a6a21bea59a6301d21"

    public val OPERATION_DOCUMENT: String
      get() = "mutation DismissScheduledModalMutation(${'$'}input: CreateModalDismissalInput!) { dismissScheduledModal(input: ${'$'}input) { errors { argument message } } }"

    public const val OPERATION_NAME: String = "DismissScheduledModalMutation"

    /**
     * Without arguments, the resolver draws values from every schema type, and "Mutation" is given
     * as the typename of the root object.
     */
    public fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {},
    ): Data = buildData(
      com.telmedor.money.data.service.type.Mutation,
      block,
      DismissScheduledModalMutation_ResponseAdapter.Data,
      DismissScheduledModalMutationSelections.__root,
      "Mutation",
      resolver,
      __CustomScalarAdapters
    )
  }
}
