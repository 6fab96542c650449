/*
 * Declares a GraphQL query with no variables that fetches support contact details and opening
 * hours. Apollo's client gets the operation's id, document and name from the class, and uses
 * adapter() to parse the response JSON into the nested Data, SupportInfo, Hoop and WeeklyHour
 * classes. rootField() pairs the Query type with the generated selections, which describe the
 * response shape. The companion's Data builder reuses the same adapter and selections to make fake
 * data for tests.
 */
package com.telmedor.foundation.webview.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DefaultFakeResolver
import com.apollographql.apollo.api.FakeResolver
import com.apollographql.apollo.api.buildData
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.foundation.webview.graphql.adapter.SupportHoopQuery_ResponseAdapter
import com.telmedor.foundation.webview.graphql.schema.__Schema
import com.telmedor.foundation.webview.graphql.selections.SupportHoopQuerySelections
import com.telmedor.foundation.webview.graphql.type.QueryBuilder
import com.telmedor.foundation.webview.graphql.type.SupportChannels
import com.telmedor.foundation.webview.graphql.type.SupportTeamNames
import com.telmedor.foundation.webview.graphql.type.__CustomScalarAdapters
import com.telmedor.foundation.webview.graphql.type.Query as QueryType
import org.joda.time.DateTime

class SupportHoopQuery : Query<SupportHoopQuery.Data> {
  /**
   * The query holds no state, so equality depends only on the class: any two instances are equal,
   * and they share the class's hash code.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = SupportHoopQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = QueryType.type,
  )
      .selections(SupportHoopQuerySelections.__root)
      .build()

  /**
   * Left empty because the operation declares no variables to write.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
  }

  data class Data(
    val supportInfo: SupportInfo?,
  ) : Query.Data

  data class SupportInfo(
    val phoneNumber: String,
    val prioritySupport: Boolean,
    val nextAvailableHoop: DateTime?,
    val hoop: List<Hoop>,
  )

  data class Hoop(
    val channel: SupportChannels,
    val supportTeam: SupportTeamNames,
    val isClosingSoon: Boolean?,
    val weeklyHours: List<WeeklyHour>,
  )

  data class WeeklyHour(
    val weekdayIndex: Int,
    val openAt: DateTime,
    val closeAt: DateTime,
    val isClosed: Boolean,
    val isHoliday: Boolean,
  )

  companion object {
    /**
     * Returned by id(); it identifies OPERATION_DOCUMENT, so the two should change together.
     */
    const val OPERATION_ID: String =
        "ac58fc345f63c13568c6588008295772d00df3bfbbc47c76c853178bac3e6c7f"

    /**
     * The field order here should match the generated selections and the response adapter.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query SupportHoop { supportInfo { phoneNumber prioritySupport nextAvailableHoop hoop { channel supportTeam isClosingSoon weeklyHours { weekdayIndex openAt closeAt isClosed isHoliday } } } }"

    const val OPERATION_NAME: String = "SupportHoop"

    // Builds fake response data for tests from the schema's fake resolver.
    fun Data(resolver: FakeResolver = DefaultFakeResolver(__Schema.all), block: QueryBuilder.() -> Unit =
        {}): Data = buildData(QueryType, block, SupportHoopQuery_ResponseAdapter.Data,
        SupportHoopQuerySelections.__root, "Query", resolver, __CustomScalarAdapters)
  }
}
