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
import com.telmedor.money.data.service.adapter.MostRecentShiftWithPayPeriodsQuery_ResponseAdapter
import com.telmedor.money.data.service.adapter.MostRecentShiftWithPayPeriodsQuery_VariablesAdapter
import com.telmedor.money.data.service.fragment.BreaksFragment
import com.telmedor.money.data.service.fragment.GeofencingFragment
import com.telmedor.money.data.service.fragment.PayPeriodFields
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.MostRecentShiftWithPayPeriodsQuerySelections
import com.telmedor.money.data.service.type.ClockingEventCreationReason
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.TimeTrackingSurface
import com.telmedor.money.data.service.type.__CustomScalarAdapters
import org.joda.time.DateTime

/**
 * isContractor decides which branch of the tracker selection is fetched. timeTrackingSurface is
 * read only by the trackerTimesheetAbilities argument in PayPeriodFields.
 */
data class MostRecentShiftWithPayPeriodsQuery(
  val trackerId: String,
  val timeTrackingSurface: TimeTrackingSurface,
  val isContractor: Boolean,
) : Query<MostRecentShiftWithPayPeriodsQuery.Data> {
  /**
   * This returns the fixed hash of the document rather than computing one.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: kotlin.Boolean,
  ) {
    // All three constructor properties are written as the variables, because every one is declared
    // non-null in the document.
    MostRecentShiftWithPayPeriodsQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * The response adapter must read the same fields as the document and the selections.
   */
  override fun adapter(): Adapter<Data> = MostRecentShiftWithPayPeriodsQuery_ResponseAdapter.Data.obj()

  /**
   * The selection tree rooted at the Query type must match the document, since responses are read
   * against it.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Query.type
  ).selections(MostRecentShiftWithPayPeriodsQuerySelections.__root).build()

  /**
   * Assigned break policy
   */
  data class AssignedBreakPolicy(
    @Deprecated(message = "Use break policies field instead. All break policies will share the same UUID")
    val breakPolicyUuid: String?,
    /**
     * Effective end date for the assigned rule
     */
    val effectiveEnd: String?,
    /**
     * Effective start date for the assigned rule
     */
    val effectiveStart: String,
    val id: String,
    /**
     * Original version of the assigned rule
     */
    val trackerOriginalVersionId: Int,
    val uuid: String,
  )

  /**
   * Weekly pay periods eligible for contractor
   */
  data class ContractorWeekPeriod(
    /**
     * Week start date
     */
    val startDate: String,
    /**
     * Week end date
     */
    val endDate: String,
  )

  /**
   * tracker is nullable, so callers must handle a response with no tracker for the given id.
   */
  data class Data(
    val tracker: Tracker?,
  ) : Query.Data

  /**
   * An edge in a connection.
   */
  data class Edge(
    /**
     * The item at the end of the edge
     */
    val node: Node?,
  )

  /**
   * Tracker employee job, skipped for contractors
   */
  data class EmployeeJob(
    val id: String,
  )

  /**
   * Only the id of the linked schedule shift is selected.
   */
  data class LinkedScheduleShift(
    val id: String,
  )

  /**
   * This type is only filled for employees, because missedBreaks is skipped when isContractor is
   * true.
   */
  data class MissedBreak(
    val startTime: DateTime,
    val endTime: DateTime,
    val breakPolicyRuleUuid: String,
    /**
     * Break name
     */
    val name: String,
    /**
     * Whether the break should be paid or not
     */
    val isPaid: Boolean,
    val breakWaiverEligible: Boolean?,
    val voluntarilyInvalid: Boolean?,
    val isMissingABreak: Boolean,
  )

  /**
   * The current open shift for the tracker
   */
  data class MostRecentOpenShift(
    val __typename: String,
    val clockInTimestamp: DateTime,
    /**
     * The current employeeJob
     */
    val employeeJob: EmployeeJob?,
    val id: String,
    val notes: List<Note>?,
    /**
     * The current project
     */
    val project: Project?,
    /**
     * The current task
     */
    val task: Task?,
    val clockInCreationReason: ClockingEventCreationReason?,
    val clockOutCreationReason: ClockingEventCreationReason?,
    val linkedScheduleShift: LinkedScheduleShift?,
    val missedBreaks: List<MissedBreak>?,
    val geofencingFragment: GeofencingFragment,
    val breaksFragment: BreaksFragment?,
  )

  /**
   * The item at the end of the edge
   */
  data class Node(
    val __typename: String,
    val payPeriodFields: PayPeriodFields,
  )

  /**
   * Represents a note attached to a tracker shift
   */
  data class Note(
    /**
     * Name of the author of the note
     */
    val authorName: String?,
    /**
     * The creation date of the note
     */
    val createdAt: DateTime,
    val id: String,
    /**
     * Whether the note can be edited or not
     */
    val isEditable: Boolean,
    /**
     * The content of the note
     */
    val text: String,
  )

  /**
   * The document asks for payPeriods(first: 1), so edges holds at most one entry. The list and its
   * entries may still be null.
   */
  data class PayPeriods(
    val edges: List<Edge?>?,
  )

  /**
   * The current project
   */
  data class Project(
    val id: String,
    val projectName: String,
  )

  /**
   * The current task
   */
  data class Task(
    val id: String,
    val active: kotlin.Boolean,
    val template: Template,
  )

  /**
   * The name and id come from the template nested under the current task.
   */
  data class Template(
    val id: String,
    val name: String,
  )

  /**
   * Represents a Tracker – Time Tracking Feature for Contractor and Employee
   */
  data class Tracker(
    val id: String,
    /**
     * The current open shift for the tracker
     */
    val mostRecentOpenShift: MostRecentOpenShift?,
    /**
     * Assigned break policy
     */
    val assignedBreakPolicy: AssignedBreakPolicy?,
    val payPeriods: PayPeriods?,
    /**
     * Weekly pay periods eligible for contractor
     */
    val contractorWeekPeriods: List<ContractorWeekPeriod>?,
  )

  /**
   * The Data builder below fills any field not set in block from the resolver. By default it uses
   * a resolver built from the whole schema.
   */
  companion object {
    // This id stands for the exact document text below, so it must change whenever the document
    // changes, or the two will disagree.
    const val OPERATION_ID: String =
        "ee69a81cce5024cb9efefd32a4d7a7f58cfb9e74d7cd446d59c905b7c13e5d8d"

    // This must match the operation name written inside the document.
    const val OPERATION_NAME: String = "MostRecentShiftWithPayPeriods"

    // The ${'$'} sequences put a literal dollar sign into the string, so the GraphQL variables are
    // not treated as Kotlin templates. With isContractor true, employeeJob, breaksFragment,
    // missedBreaks, assignedBreakPolicy and payPeriods are skipped and come back null. Only
    // contractorWeekPeriods is included, and it is null otherwise.
    val OPERATION_DOCUMENT: String =
        "query MostRecentShiftWithPayPeriods(${'$'}trackerId: ID!, ${'$'}timeTrackingSurface: TimeTrackingSurface!, ${'$'}isContractor: Boolean!) { tracker(id: ${'$'}trackerId) { id mostRecentOpenShift { __typename clockInTimestamp ...geofencingFragment employeeJob @skip(if: ${'$'}isContractor) { id } id notes { authorName createdAt id isEditable text } project { id projectName } task { id active template { id name } } clockInCreationReason clockOutCreationReason linkedScheduleShift { id } ...breaksFragment @skip(if: ${'$'}isContractor) missedBreaks @skip(if: ${'$'}isContractor) { startTime endTime breakPolicyRuleUuid name isPaid breakWaiverEligible voluntarilyInvalid isMissingABreak } } assignedBreakPolicy @skip(if: ${'$'}isContractor) { breakPolicyUuid effectiveEnd effectiveStart id trackerOriginalVersionId uuid } payPeriods(first: 1) @skip(if: ${'$'}isContractor) { edges { node { __typename ...PayPeriodFields } } } contractorWeekPeriods @include(if: ${'$'}isContractor) { startDate endDate } } }  fragment geofencingFragment on Shift { clockInGeofencing { id status note location { __typename ... on ApprovedWorkLocation { id name } ... on NonWorkLocation { id address { city street1 zip state } latitude longitude } } } clockOutGeofencing { id status note location { __typename ... on ApprovedWorkLocation { id name } ... on NonWorkLocation { id address { city street1 zip state } latitude longitude } } } }  fragment breaksFragment on Shift { breaks { breakPolicyRuleUuidV2 createdBySystem creationReason endTime shiftOriginalVersionId startTime whodunnit uuid timezone voluntarilyInvalid } }  fragment PayPeriodFields on HourlyPayPeriod { startDate status endDate trackerTimesheetAbilities(timeTrackingSurface: ${'$'}timeTrackingSurface) { action locked actionReason enabledSurfaces } }"

    /**
     * Builds fake response data for this query.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): Data = buildData(
      com.telmedor.money.data.service.type.Query,
      block,
      MostRecentShiftWithPayPeriodsQuery_ResponseAdapter.Data,
      MostRecentShiftWithPayPeriodsQuerySelections.__root,
      "Query",
      resolver,
      __CustomScalarAdapters,
    )
  }
}
