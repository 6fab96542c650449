/*
 * Describes the DeclineW4SigningForPaycheckOptimization GraphQL mutation for Apollo. An instance
 * carries the input variable, and serializeVariables writes it through the variables adapter. The
 * response adapter parses the reply into Data, whose nested classes mirror the fields selected in
 * OPERATION_DOCUMENT. rootField ties those selections to the schema's Mutation type. The
 * companion's Data function builds a Data from a FakeResolver instead of a network reply.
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
import com.telmedor.money.data.service.adapter.DeclineW4SigningForPaycheckOptimizationMutation_ResponseAdapter
import com.telmedor.money.data.service.adapter.DeclineW4SigningForPaycheckOptimizationMutation_VariablesAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.DeclineW4SigningForPaycheckOptimizationMutationSelections
import com.telmedor.money.data.service.type.DeclineW4SigningForPaycheckOptimizationInput
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

/**
 * As a data class, equality and hashCode follow input, so two mutations with equal inputs compare
 * equal.
 */
data class DeclineW4SigningForPaycheckOptimizationMutation(
  val input: DeclineW4SigningForPaycheckOptimizationInput,
) : Mutation<DeclineW4SigningForPaycheckOptimizationMutation.Data> {
  /**
   * id, document and name return companion constants, so every instance reports the same operation
   * whatever its input.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The input is written by the variables adapter, and withDefaultValues is passed through
    // unchanged.
    DeclineW4SigningForPaycheckOptimizationMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = DeclineW4SigningForPaycheckOptimizationMutation_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data" and typed as the schema's Mutation, carrying this operation's
   * compiled selections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Mutation.type
  ).selections(DeclineW4SigningForPaycheckOptimizationMutationSelections.__root).build()

  data class Data(
    val declineW4SigningForPaycheckOptimization: DeclineW4SigningForPaycheckOptimization,
  ) : Mutation.Data

  /**
   * errors is null when the reply has none. For example, a reply of declined true with errors null
   * parses to DeclineW4SigningForPaycheckOptimization(true, null).
   */
  data class DeclineW4SigningForPaycheckOptimization(
    val declined: Boolean,
    val errors: List<Error>?,
  )

  data class Error(
    val argument: String,
    val message: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "bcdefcabf84fc2db79bbb21aad97ea02efba24795d00cd54299c8919f93521f7"

    /**
     * The ${'$'} template puts a literal dollar sign in the string, so the text reads $input as a
     * GraphQL variable. The getter builds the string on each access.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation DeclineW4SigningForPaycheckOptimization(${'$'}input: DeclineW4SigningForPaycheckOptimizationInput!) { declineW4SigningForPaycheckOptimization(input: ${'$'}input) { declined errors { argument message } } }"

    const val OPERATION_NAME: String = "DeclineW4SigningForPaycheckOptimization"

    /**
     * Function named like the class. It builds a Data by resolving the root selections against the
     * Mutation type, using field values set in block on a MutationBuilder. Any value not set there
     * comes from the resolver, which defaults to one over the whole schema.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {},
    ): Data = buildData(com.telmedor.money.data.service.type.Mutation, block,
      DeclineW4SigningForPaycheckOptimizationMutation_ResponseAdapter.Data,
      DeclineW4SigningForPaycheckOptimizationMutationSelections.__root,
      "Mutation",
      resolver,
      __CustomScalarAdapters,
    )
  }
}
