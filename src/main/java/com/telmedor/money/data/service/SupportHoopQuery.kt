/*
 * Defines a GraphQL query with no variables that reads support contact details and each channel's
 * weekly opening hours. Apollo's runtime uses id, document and name to send the request, and
 * adapter and rootField to parse the response JSON into the nested Data, SupportInfo, Hoop and
 * WeeklyHour classes. The companion's Data function builds fake responses from the schema through
 * a resolver.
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
import com.telmedor.money.data.service.adapter.SupportHoopQuery_ResponseAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.SupportHoopQuerySelections
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.SupportChannels
import com.telmedor.money.data.service.type.SupportTeamNames
import com.telmedor.money.data.service.type.__CustomScalarAdapters

import org.joda.time.DateTime

class SupportHoopQuery : Query<SupportHoopQuery.Data> {
  /**
   * Equality depends only on the class, because the query has no variables, so any two instances
   * are interchangeable; hashCode uses the same rule.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * obj() wraps the generated Data adapter so that it reads and writes Data as a JSON object.
   */
  override fun adapter(): Adapter<Data> = SupportHoopQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.telmedor.money.data.service.type.Query.type
  )
      .selections(SupportHoopQuerySelections.__root)
      .build()

  /**
   * The body is empty because the query has no variables, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
  }

  /**
   * supportInfo is nullable, so a response whose supportInfo is null still parses to a Data.
   */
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
    val isClosingSoon: Boolean,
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
    const val OPERATION_ID: String =
        "ac58fc345f63c13568c6588008295772d00df3bfbbc47c76c853178bac3e6c7f"

    /**
     * The field names and nesting in this text mirror the data classes above, from supportInfo
     * down to the weeklyHours entries.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query SupportHoop { supportInfo { phoneNumber prioritySupport nextAvailableHoop hoop { channel supportTeam isClosingSoon weeklyHours { weekdayIndex openAt closeAt isClosed isHoliday } } } }"

    const val OPERATION_NAME: String = "SupportHoop"

    /**
     * Runs the root selections through the resolver, which fills any field the block leaves unset,
     * and casts the result to this query's Data.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = { },
    ): Data = buildData(com.telmedor.money.data.service.type.Query,
        block,
        SupportHoopQuery_ResponseAdapter.Data,
        SupportHoopQuerySelections.__root,
        "Query",
        resolver,
        __CustomScalarAdapters) as Data
  }
}
