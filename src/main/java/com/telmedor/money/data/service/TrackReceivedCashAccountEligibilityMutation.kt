/*
 * Describes one GraphQL mutation that sends a required eligibility input object and reads back an
 * optional success flag. Request building uses document() or id() and serializeVariables(), reply
 * parsing uses adapter(), and rootField() exposes the selected fields as a tree rooted at "data".
 * The companion holds the constant document, identifier and name, plus a builder for fake replies.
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
import com.telmedor.money.data.service.adapter.TrackReceivedCashAccountEligibilityMutation_ResponseAdapter
import com.telmedor.money.data.service.adapter.TrackReceivedCashAccountEligibilityMutation_VariablesAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.TrackReceivedCashAccountEligibilityMutationSelections
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.TrackReceivedCashAccountEligibilityInput
import com.telmedor.money.data.service.type.__CustomScalarAdapters

data class TrackReceivedCashAccountEligibilityMutation(
  val input: TrackReceivedCashAccountEligibilityInput,
) : Mutation<TrackReceivedCashAccountEligibilityMutation.Data> {
  /**
   * Returns the fixed opaque identifier from the companion; it does not depend on the input value.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Writes the input property as the $input variable; the adapter owns the field-by-field
    // encoding.
    TrackReceivedCashAccountEligibilityMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> =
      TrackReceivedCashAccountEligibilityMutation_ResponseAdapter.Data.obj()

  /**
   * Roots the selection under a field named "data" typed as the schema's Mutation type, matching
   * the fields the response adapter reads.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.telmedor.money.data.service.type.Mutation.type
  ).selections(TrackReceivedCashAccountEligibilityMutationSelections.__root).build()

  /**
   * Reading trackReceivedCashAccountEligibility raises a Kotlin deprecation warning at each use
   * site; it is null when the reply carries no result.
   */
  data class Data(
    @Deprecated("Moving to use a different mutation that requires passing a UI element string identifier")
    val trackReceivedCashAccountEligibility: TrackReceivedCashAccountEligibility?,
  ) : Mutation.Data

  data class TrackReceivedCashAccountEligibility(
    val success: Boolean?,
  )

  companion object {
    const val OPERATION_ID: String =
        "c289fca739f1cf31de971b69e850cbaf756cb691073e817979c9b4303eeb05c3"

    /**
     * The escaped dollar signs keep $input as literal text in the document rather than Kotlin
     * interpolation.
     */
    val OPERATION_DOCUMENT: String = "mutation TrackReceivedCashAccountEligibility(\$input: TrackReceivedCashAccountEligibilityInput!) { trackReceivedCashAccountEligibility(input: \$input) { success } }"

    const val OPERATION_NAME: String = "TrackReceivedCashAccountEligibility"

    /**
     * Passes block to a MutationBuilder to set chosen fields; any left unset come from resolver,
     * by default built from every schema type in __Schema.all.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = { },
    ) = buildData(com.telmedor.money.data.service.type.Mutation, block,
        TrackReceivedCashAccountEligibilityMutation_ResponseAdapter.Data,
        TrackReceivedCashAccountEligibilityMutationSelections.__root, "Mutation",
        resolver, __CustomScalarAdapters)
  }
}
