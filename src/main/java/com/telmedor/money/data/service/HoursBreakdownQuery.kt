/*
 * Describes a GraphQL query for one tracker's hours over a date range. It fetches a pay-type
 * breakdown, per-job totals with the job title, and recorded seconds grouped by project. The query
 * object holds three variables, which a variables adapter writes out. The response adapter parses
 * the reply into the nested data classes. The id, document text and name come from companion
 * constants, and a companion factory builds fake Data through a schema-based resolver.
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
import com.telmedor.money.data.service.adapter.HoursBreakdownQuery_ResponseAdapter
import com.telmedor.money.data.service.adapter.HoursBreakdownQuery_VariablesAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.HoursBreakdownQuerySelections
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

/**
 * The same startDate and endDate pair bounds all three sub-queries; dates travel as plain strings
 * typed Date! in the document.
 */
data class HoursBreakdownQuery(
  val trackerId: String,
  val startDate: String,
  val endDate: String,
) : Query<HoursBreakdownQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Passes this instance to the variables adapter so all three fields are written, forwarding
    // withDefaultValues unchanged.
    HoursBreakdownQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = HoursBreakdownQuery_ResponseAdapter.Data.obj()

  /**
   * Root field named "data" of the schema's Query type, carrying the generated selection tree for
   * the response.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    "data",
    com.telmedor.money.data.service.type.Query.type
  ).selections(HoursBreakdownQuerySelections.__root).build()

  data class Data(
    val tracker: Tracker?,
  ) : Query.Data

  /**
   * Each breakdown is nullable, so a tracker can come back with any of them absent.
   */
  data class Tracker(
    val payTypeBreakdown: PayTypeBreakdown?,
    val jobTypeBreakdowns: List<JobTypeBreakdown>?,
    val projectTrackingEmployee: ProjectTrackingEmployee?,
  )

  data class PayTypeBreakdown(
    val id: String,
    val regularTimeWorked: Int,
    val overtimeWorked: Int,
    val doubleOvertimeWorked: Int,
    val totalTimeWorked: Int,
    val totalBreakPremiumWorked: Int,
  )

  data class JobTypeBreakdown(
    val id: String,
    val totalTimeWorked: Int,
    val employeeJob: EmployeeJob,
  )

  /**
   * jobTitleOn is asked for at endDate, so a title change inside the range yields the title held
   * on the last day.
   */
  data class EmployeeJob(
    val jobTitleOn: String?,
  )

  data class ProjectTrackingEmployee(
    val groupRecordedHours: List<GroupRecordedHour>,
  )

  data class GroupRecordedHour(
    val sum: Sum,
    val nodes: Nodes,
  )

  /**
   * Nullable, so a project group may have no summed total.
   */
  data class Sum(
    val amountInSeconds: Int?,
  )

  data class Nodes(
    val project: Project?,
  )

  data class Project(
    val id: String,
    val projectName: String,
  )

  companion object {
    /**
     * Returned by id() and tied to the exact document text below.
     */
    const val OPERATION_ID: String =
        "86e2400065b0ca2c3fca8762246b34b6760f5d7cd8f3fe7f2dd4dec9c4294bb6"

    /**
     * The two breakdowns take the range as a payPeriod input object, while groupRecordedHours
     * takes startDate and endDate as separate arguments.
     */
    val OPERATION_DOCUMENT: String =
        "query HoursBreakdown(\$trackerId: ID!, \$startDate: Date!, \$endDate: Date!) { tracker(id: \$trackerId) { payTypeBreakdown(payPeriod: { startDate: \$startDate endDate: \$endDate } ) { id regularTimeWorked overtimeWorked doubleOvertimeWorked totalTimeWorked totalBreakPremiumWorked } jobTypeBreakdowns(payPeriod: { startDate: \$startDate endDate: \$endDate } ) { id totalTimeWorked employeeJob { jobTitleOn(date: \$endDate) } } projectTrackingEmployee { groupRecordedHours(startDate: \$startDate, endDate: \$endDate) { sum { amountInSeconds } nodes { project { id projectName } } } } } }"

    const val OPERATION_NAME: String = "HoursBreakdown"

    /**
     * Fields not set in block are filled by the resolver, which by default draws on every schema
     * type.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): Data = buildData(com.telmedor.money.data.service.type.Query, block,
        HoursBreakdownQuery_ResponseAdapter.Data, HoursBreakdownQuerySelections.__root, "Query",
        resolver, __CustomScalarAdapters)
  }
}
