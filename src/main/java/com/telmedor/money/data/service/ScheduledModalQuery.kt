/*
 * Describes a GraphQL query that fetches the scheduled modal for one location as a typed Apollo
 * operation. Its id, name and document text come from the companion constants. The single location
 * variable is written through the variables adapter, and the response is parsed by the response
 * adapter into Data, which wraps a ScheduledModal. The companion Data function builds the same
 * Data from a FakeResolver instead of from a server response.
 */
package com.telmedor.money.data.service

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DefaultFakeResolver
import com.apollographql.apollo.api.FakeResolver
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.buildData
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.adapter.ScheduledModalQuery_ResponseAdapter
import com.telmedor.money.data.service.adapter.ScheduledModalQuery_VariablesAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.ScheduledModalQuerySelections
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.ScheduledModalLocation
import com.telmedor.money.data.service.type.ScheduledModalType
import com.telmedor.money.data.service.type.__CustomScalarAdapters

data class ScheduledModalQuery(
  val location: ScheduledModalLocation,
) : Query<ScheduledModalQuery.Data> {
  /**
   * id(), document() and name() all return companion constants, so these three values agree only
   * if those constants are edited together.
   */
  override fun id() = OPERATION_ID

  override fun document() = OPERATION_DOCUMENT

  override fun name() = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Passes this query to the variables adapter so it can read location, and forwards
    // withDefaultValues unchanged.
    ScheduledModalQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * obj() wraps the Data adapter so that it reads a JSON object into Data.
   */
  override fun adapter(): Adapter<Data> = ScheduledModalQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named data and typed as the schema's Query type, and it carries the
   * selection tree for the same fields the document requests.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    "data",
    com.telmedor.money.data.service.type.Query.type
  ).selections(ScheduledModalQuerySelections.__root).build()

  /**
   * scheduledModal is non-null in Kotlin, so every Data holds a ScheduledModal.
   */
  data class Data(
    val scheduledModal: ScheduledModal,
  ) : Query.Data

  data class ScheduledModal(
    val id: String,
    val canSnooze: Boolean,
    val type: ScheduledModalType,
  )

  companion object {
    const val OPERATION_ID: String =
        "baf0947d517d3cc5f67aa9358e9f8bb697839474d3b42814f111834ea0a5d9e4"

    /**
     * Each dollar sign is escaped so Kotlin does not read $location as string interpolation.
     */
    val OPERATION_DOCUMENT: String = "query ScheduledModal(\$location: ScheduledModalLocation!) { scheduledModal(location: \$location) { id canSnooze type } }"

    const val OPERATION_NAME: String = "ScheduledModal"

    /**
     * The block sets fields through QueryBuilder, and the resolver supplies the values the block
     * leaves unset. By default the resolver draws on every type in __Schema.all.
     */
    fun Data(resolver: FakeResolver = DefaultFakeResolver(__Schema.all), block: QueryBuilder.() -> Unit = {}): Data = buildData(
        com.telmedor.money.data.service.type.Query, block,
        ScheduledModalQuery_ResponseAdapter.Data,
        ScheduledModalQuerySelections.__root, "Query", resolver,
        __CustomScalarAdapters)
  }
}
