/*
 * Describes one GraphQL query that loads a tracker's shifts by id, plus its assigned break
 * policies and per-day break summaries for a pay period. The four constructor values are the query
 * variables and are written out by the variables adapter. The Apollo client sends the operation
 * using the id, name and document from the companion object. It then reads the reply through the
 * response adapter into the nested Data classes below, whose shape mirrors the selection set in
 * OPERATION_DOCUMENT. The companion also has a builder that makes fake Data from the schema.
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
import com.telmedor.money.data.service.adapter.ShiftsForTrackerQuery_ResponseAdapter
import com.telmedor.money.data.service.adapter.ShiftsForTrackerQuery_VariablesAdapter
import com.telmedor.money.data.service.fragment.BreaksFragment
import com.telmedor.money.data.service.fragment.GeofencingFragment
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.ShiftsForTrackerQuerySelections
import com.telmedor.money.data.service.type.ClockingEventCreationReason
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters
import org.joda.time.DateTime

/**
 * shiftIds selects shifts by id. payPeriodStart and payPeriodEnd go into the payPeriod argument of
 * both assignedBreakPolicies and groupedShiftsWithTotals, so both lists cover the same range.
 */
data class ShiftsForTrackerQuery(
  val shiftIds: List<String>,
  val trackerId: String,
  val payPeriodStart: String,
  val payPeriodEnd: String
) : Query<ShiftsForTrackerQuery.Data> {
  /**
   * Every instance returns the same id, document and name, so two queries differ only in their
   * four variables.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Writes the four properties under the variable names declared in OPERATION_DOCUMENT.
    // withDefaultValues is passed through unchanged.
    ShiftsForTrackerQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * Reads the response JSON into Data. obj() adapts the object-level adapter so the whole reply
   * object is parsed as one value.
   */
  override fun adapter(): Adapter<Data> = ShiftsForTrackerQuery_ResponseAdapter.Data.obj()

  /**
   * Ties the root "data" field to the schema Query type and the root selections. Apollo's
   * normalized cache uses this to walk the response.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Query.type
  ).selections(ShiftsForTrackerQuerySelections.__root).build()

  /**
   * tracker is null when the server returns no tracker for trackerId.
   */
  data class Data(
    val tracker: Tracker?
  ) : com.apollographql.apollo.api.Query.Data

  /**
   * All three lists are nullable. A null list means the field itself came back null, which is not
   * the same as an empty list.
   */
  data class Tracker(
    val shifts: List<Shift>?,
    val assignedBreakPolicies: List<AssignedBreakPolicy>?,
    val groupedShiftsWithTotals: List<GroupedShiftsWithTotal>?
  )

  /**
   * geofencingFragment and breaksFragment are not JSON keys. They are read from this same shift
   * object through the fragment spreads in the document. Because those fragments apply to Shift,
   * __typename is selected as well.
   */
  data class Shift(
    val __typename: String,
    val clockInTimestamp: DateTime,
    val clockOutTimestamp: DateTime?,
    val clockInCreationReason: ClockingEventCreationReason?,
    val clockOutCreationReason: ClockingEventCreationReason?,
    val durationInMinutes: Int,
    val employeeJob: EmployeeJob,
    val project: Project?,
    val task: Task?,
    val id: String,
    val notes: List<Note>?,
    val linkedScheduleShift: LinkedScheduleShift?,
    val geofencingFragment: GeofencingFragment,
    val breaksFragment: BreaksFragment
  )

  /**
   * Per the deprecation note, every break policy shares the same breakPolicyUuid, so it cannot
   * tell policies apart. id and uuid can.
   */
  data class AssignedBreakPolicy(
    @Deprecated(
      message = "Use break policies field instead. All break policies will share the same UUID"
    )
    val breakPolicyUuid: String?,
    val effectiveEnd: String?,
    val effectiveStart: String,
    val id: String,
    val trackerOriginalVersionId: Int,
    val uuid: String
  )

  data class GroupedShiftsWithTotal(
    val id: String,
    val date: String,
    val breakSummary: BreakSummary?
  )

  data class BreakSummary(
    val assignedAt: String?,
    val missedMealBreakWaiver: MissedMealBreakWaiver?,
    val skippedRestBreakAcknowledgement: SkippedRestBreakAcknowledgement?,
    val missingBreaks: List<MissingBreak>?
  )

  data class MissedMealBreakWaiver(
    val id: String,
    val uuid: String,
    val acknowledgedByTracker: Boolean,
    val acknowledgedByReviewer: Boolean,
    val trackerOriginalVersionId: Int,
    val date: String
  )

  data class SkippedRestBreakAcknowledgement(
    val id: String,
    val uuid: String,
    val voluntarilySkipped: Boolean,
    val trackerOriginalVersionId: Int,
    val date: String
  )

  /**
   * The four lists here are non-null, unlike BreakSummary.missingBreaks, so a present MissingBreak
   * always carries all of them.
   */
  data class MissingBreak(
    val missing: Int,
    val ruleUuid: String,
    val shortBreaks: List<String>,
    val lateBreaksWithInfo: List<LateBreaksWithInfo>,
    val missingTimeSegments: List<MissingTimeSegment>,
    val waivedBreakSegments: List<WaivedBreakSegment>
  )

  /**
   * breakWaiverEligible and voluntarilyInvalid are nullable, so each has three states: true,
   * false, or absent.
   */
  data class LateBreaksWithInfo(
    val breakWaiverEligible: Boolean?,
    val forTimeSegmentEndTime: DateTime,
    val forTimeSegmentStartTime: DateTime,
    val uuid: String,
    val voluntarilyInvalid: Boolean?
  )

  data class MissingTimeSegment(
    val startTime: DateTime,
    val endTime: DateTime,
    val breakPolicyRuleUuid: String,
    val voluntarilyInvalid: Boolean?,
    val breakWaiverEligible: Boolean?
  )

  data class WaivedBreakSegment(
    val startTime: DateTime,
    val endTime: DateTime,
    val breakPolicyRuleUuid: String
  )

  data class EmployeeJob(
    val id: String
  )

  data class Project(
    val id: String
  )

  data class Task(
    val id: String
  )

  data class Note(
    val id: String,
    val createdAt: DateTime,
    val isEditable: Boolean,
    val text: String,
    val authorName: String?
  )

  /**
   * timezone is a separate string alongside the two DateTime values.
   */
  data class LinkedScheduleShift(
    val id: String,
    val startTime: DateTime,
    val endTime: DateTime,
    val timezone: String
  )

  companion object {
    // The fixed operation identifier that id() returns.
    const val OPERATION_ID: String =
        "962dbfca96b0f932403eaff05d734ce7c14ac5f1e3c407f1c57acc2224d816dc"

    const val OPERATION_NAME: String = "ShiftsForTracker"

    // A getter, so the string is rebuilt on each access. ${'$'} writes a literal dollar sign so
    // Kotlin does not treat the GraphQL variables as string templates. The two fragment
    // definitions follow the query, and every field selected here needs a matching property in the
    // Data classes.
    val OPERATION_DOCUMENT: String
      get() = "query ShiftsForTracker(${'$'}shiftIds: [ID!]!, ${'$'}trackerId: ID!, ${'$'}payPeriodStart: Date!, ${'$'}payPeriodEnd: Date!) { tracker(id: ${'$'}trackerId) { shifts(ids: ${'$'}shiftIds) { __typename clockInTimestamp clockOutTimestamp clockInCreationReason clockOutCreationReason ...geofencingFragment ...breaksFragment durationInMinutes employeeJob { id } project { id } task { id } id notes { id createdAt isEditable text authorName } linkedScheduleShift { id startTime endTime timezone } } assignedBreakPolicies(payPeriod: { startDate: ${'$'}payPeriodStart endDate: ${'$'}payPeriodEnd } ) { breakPolicyUuid effectiveEnd effectiveStart id trackerOriginalVersionId uuid } groupedShiftsWithTotals(payPeriod: { startDate: ${'$'}payPeriodStart endDate: ${'$'}payPeriodEnd } ) { id date breakSummary { assignedAt missedMealBreakWaiver { id uuid acknowledgedByTracker acknowledgedByReviewer trackerOriginalVersionId date } skippedRestBreakAcknowledgement { id uuid voluntarilySkipped trackerOriginalVersionId date } missingBreaks { missing ruleUuid shortBreaks lateBreaksWithInfo { breakWaiverEligible forTimeSegmentEndTime forTimeSegmentStartTime uuid voluntarilyInvalid } missingTimeSegments { startTime endTime breakPolicyRuleUuid voluntarilyInvalid breakWaiverEligible } waivedBreakSegments { startTime endTime breakPolicyRuleUuid } } } } } }  fragment geofencingFragment on Shift { clockInGeofencing { id status note location { __typename ... on ApprovedWorkLocation { id name } ... on NonWorkLocation { id address { city street1 zip state } latitude longitude } } } clockOutGeofencing { id status note location { __typename ... on ApprovedWorkLocation { id name } ... on NonWorkLocation { id address { city street1 zip state } latitude longitude } } } }  fragment breaksFragment on Shift { breaks { breakPolicyRuleUuidV2 createdBySystem creationReason endTime shiftOriginalVersionId startTime whodunnit uuid timezone voluntarilyInvalid } }"

    // Builds a Data without a server. Fields set in block are kept, and the rest are filled by
    // resolver, which by default is DefaultFakeResolver over all schema types. The result goes
    // through the same response adapter and root selections as a real reply.
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {}
    ): Data = buildData(com.telmedor.money.data.service.type.Query, block,
        ShiftsForTrackerQuery_ResponseAdapter.Data, ShiftsForTrackerQuerySelections.__root, "Query",
        resolver, __CustomScalarAdapters)
  }
}
