/*
 * Describes the AlertConfirmation GraphQL mutation. The category string is sent as the required
 * $category variable, and the reply is read into a Data that holds a nullable
 * createAlertConfirmation with a single success flag. The companion keeps the fixed id, text and
 * name returned by id(), document() and name(), plus a factory for test data.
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
import com.telmedor.money.data.service.adapter.AlertConfirmationMutation_ResponseAdapter
import com.telmedor.money.data.service.adapter.AlertConfirmationMutation_VariablesAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.AlertConfirmationMutationSelections
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

data class AlertConfirmationMutation(
  public val category: String
) : Mutation<AlertConfirmationMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Writes category under the variable name that matches $category in the document;
    // withDefaultValues is passed through unchanged.
    AlertConfirmationMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * The client parses the reply's data object into Data with this adapter, as in the other
   * mutation classes.
   */
  public override fun adapter(): Adapter<Data> = AlertConfirmationMutation_ResponseAdapter.Data.obj()

  /**
   * Gives Apollo the data field typed as the schema's Mutation, with this operation's selection
   * tree.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Mutation.type
  )
      .selections(AlertConfirmationMutationSelections.__root)
      .build()

  /**
   * createAlertConfirmation is nullable, so a null result is a separate case from success being
   * false, and callers handle both.
   */
  public data class Data(
    public val createAlertConfirmation: CreateAlertConfirmation?
  ) : Mutation.Data

  public data class CreateAlertConfirmation(
    public val success: Boolean
  )

  public companion object {
    public const val OPERATION_ID: String =
        "44ed9e647a4d1be99cc28098b0b25d21beabc5e46b61917678ea3311188e92d1"

    public val OPERATION_DOCUMENT: String
      get() = "mutation AlertConfirmation(${'$'}category: String!) { createAlertConfirmation(category: ${'$'}category) { success } }"

    public const val OPERATION_NAME: String = "AlertConfirmation"

    /**
     * With no arguments, the resolver fills every field from __Schema.all, and block can set
     * success or other fields for a given test.
     */
    public fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {}
    ): Data = buildData(
      com.telmedor.money.data.service.type.Mutation,
      block,
      AlertConfirmationMutation_ResponseAdapter.Data,
      AlertConfirmationMutationSelections.__root,
      "Mutation",
      resolver,
      __CustomScalarAdapters,
    )
  }
}
