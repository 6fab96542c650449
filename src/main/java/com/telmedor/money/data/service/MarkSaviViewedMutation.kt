/*
 * Describes the MarkSaviViewed GraphQL mutation, which takes no arguments and whose response holds
 * only a success flag. The Apollo client reads id, document and name to send it, rootField for the
 * selection set under the Mutation type, and adapter to parse the JSON into Data. The companion's
 * Data function builds such responses from a fake resolver for tests. Instances hold no state, so
 * any two are equal.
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
import com.telmedor.money.data.service.adapter.MarkSaviViewedMutation_ResponseAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.MarkSaviViewedMutationSelections
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

class MarkSaviViewedMutation : Mutation<MarkSaviViewedMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = MarkSaviViewedMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder("data", com.telmedor.money.data.service.type.Mutation.type).selections(MarkSaviViewedMutationSelections.__root).build()
  }

  /**
   * Left empty since the operation has no variables to serialize.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
  }

  /**
   * All instances send the same request, so equality checks only the class, and hashCode uses the
   * class hash to keep equal instances hashing alike.
   */
  override fun equals(other: Any?): Boolean {
    return other != null && other::class == this::class
  }

  override fun hashCode(): Int = this::class.hashCode()

  /**
   * markSaviViewed and its success field are both non-null types, so callers read a Boolean
   * directly with no null check.
   */
  data class Data(
    val markSaviViewed: MarkSaviViewed
  ) : Mutation.Data

  data class MarkSaviViewed(
    val success: Boolean
  )

  companion object {
    const val OPERATION_ID: String =
        "41fb21490ad1f341e11f7d67c48b52772fd142a7665d107bb1278ab6de52b951"

    val OPERATION_DOCUMENT: String
      get() =
          "mutation MarkSaviViewed { markSaviViewed { success } }"

    const val OPERATION_NAME: String = "MarkSaviViewed"

    /**
     * Values missing from block come from the resolver, by default one over the full schema. They
     * are then read through the same adapter and selections used for real responses.
     */
    fun Data(resolver: FakeResolver = DefaultFakeResolver(__Schema.all), block: MutationBuilder.() ->
        Unit = {}): MarkSaviViewedMutation.Data = buildData(com.telmedor.money.data.service.type.Mutation,
        block, MarkSaviViewedMutation_ResponseAdapter.Data,
        MarkSaviViewedMutationSelections.__root, "Mutation", resolver,
        __CustomScalarAdapters)
  }
}
