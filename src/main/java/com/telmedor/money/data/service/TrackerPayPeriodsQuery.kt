/*
 * Defines the TrackerPayPeriods GraphQL query, whose three constructor values are its variables,
 * and maps its response into nested data classes. A request flows through document() and id() for
 * the operation text, serializeVariables() for the variables and adapter() for parsing the reply
 * into Data. The isContractor flag decides which tracker field the server returns. The companion
 * holds the operation constants and a builder for fake Data.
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
import com.telmedor.money.data.service.adapter.TrackerPayPeriodsQuery_ResponseAdapter
import com.telmedor.money.data.service.adapter.TrackerPayPeriodsQuery_VariablesAdapter
import com.telmedor.money.data.service.fragment.PayPeriodFields
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.TrackerPayPeriodsQuerySelections
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.TimeTrackingSurface
import com.telmedor.money.data.service.type.__CustomScalarAdapters

/**
 * Apollo code generation for the TrackerPayPeriods GraphQL operation.
 */
data class TrackerPayPeriodsQuery(
  val trackerId: String,
  val timeTrackingSurface: TimeTrackingSurface,
  val isContractor: Boolean,
) : Query<TrackerPayPeriodsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The instance itself is passed, so the adapter reads trackerId, timeTrackingSurface and
    // isContractor from it.
    TrackerPayPeriodsQuery_VariablesAdapter.serializeVariables(
      writer,
      this,
      customScalarAdapters,
      withDefaultValues,
    )
  }

  /**
   * Response JSON is parsed by the generated Data adapter, wrapped by obj().
   */
  override fun adapter(): Adapter<Data> = TrackerPayPeriodsQuery_ResponseAdapter.Data.obj()

  /**
   * The root selections are bound to a field named "data" of the schema's Query type.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Query.type,
  ).selections(
    selections = TrackerPayPeriodsQuerySelections.__root,
  ).build()

  data class Data(
    val tracker: Tracker?,
  ) : Query.Data

  data class Tracker(
    val payPeriods: PayPeriods?,
    /**
     * Contractor week boundaries. Only populated when isContractor is true.
     */
    val contractorWeekPeriods: List<ContractorWeekPeriod>?,
  )

  /**
   * The document asks for first: 10, so the list holds at most ten nodes, and each entry may
   * itself be null.
   */
  data class PayPeriods(
    val nodes: List<Node?>?,
  )

  /**
   * The PayPeriodFields fragment is declared on HourlyPayPeriod, so its fields are read into
   * payPeriodFields alongside __typename.
   */
  data class Node(
    val __typename: String,
    val payPeriodFields: PayPeriodFields,
  )

  /**
   * A week period boundary for contractors.
   */
  data class ContractorWeekPeriod(
    val startDate: String,
    val endDate: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "2518de4f4070e3ca2d2705640b0066a8bc3b2dce4ec0f03a32b1ccd303bfc550"

    const val OPERATION_NAME: String = "TrackerPayPeriods"

    /**
     * ${'$'} emits a literal dollar sign so Kotlin does not interpolate the variable names.
     * timeTrackingSurface is used only in the fragment's trackerTimesheetAbilities argument.
     */
    val OPERATION_DOCUMENT: String
      get() = "query TrackerPayPeriods(${'$'}trackerId: ID!, ${'$'}timeTrackingSurface: TimeTrackingSurface!, ${'$'}isContractor: Boolean!) { tracker(id: ${'$'}trackerId) { payPeriods(first: 10) @skip(if: ${'$'}isContractor) { nodes { __typename ...PayPeriodFields } } contractorWeekPeriods @include(if: ${'$'}isContractor) { startDate endDate } } }  fragment PayPeriodFields on HourlyPayPeriod { startDate status endDate trackerTimesheetAbilities(timeTrackingSurface: ${'$'}timeTrackingSurface) { action locked actionReason enabledSurfaces } }"

    /**
     * By default, DefaultFakeResolver fills any field the block leaves unset from the schema, and
     * the result is cast back to Data.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): Data = buildData(
      com.telmedor.money.data.service.type.Query,
      block,
      TrackerPayPeriodsQuery_ResponseAdapter.Data,
      TrackerPayPeriodsQuerySelections.__root,
      "Query",
      resolver,
      __CustomScalarAdapters,
    ) as Data
  }
}
