/*
 * Describes a single GraphQL query that fetches one tracker's shifts for a pay period, grouped by
 * date, along with per-day totals, break summaries and the break policies assigned in that period.
 * The four constructor properties are the query variables. Apollo writes them out through
 * serializeVariables when sending, and it reads the JSON reply through adapter() into the nested
 * Data classes declared below. rootField exposes the same selections in compiled form, so the
 * selections can be walked without parsing the document text. The companion holds the operation
 * identity and the full query text, plus a builder for fake Data.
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
import com.telmedor.money.data.service.adapter.GroupedShiftsWithTotalsQuery_ResponseAdapter
import com.telmedor.money.data.service.adapter.GroupedShiftsWithTotalsQuery_VariablesAdapter
import com.telmedor.money.data.service.fragment.BreaksFragment
import com.telmedor.money.data.service.fragment.GeofencingFragment
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.GroupedShiftsWithTotalsQuerySelections
import com.telmedor.money.data.service.type.ClockingEventCreationReason
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

import org.joda.time.DateTime

/**
 * All four variables are held as plain strings, although the document declares payPeriodStart,
 * payPeriodEnd and currentDate as Date!. This class does no format checking on them. The two
 * pay-period values are bound twice, once for groupedShiftsWithTotals and once for
 * assignedBreakPolicies. currentDate is used only by employeeJob.jobTitleOn.
 */
data class GroupedShiftsWithTotalsQuery(
  val trackerId: String,
  val payPeriodStart: String,
  val payPeriodEnd: String,
  val currentDate: String
) : Query<GroupedShiftsWithTotalsQuery.Data> {
  /**
   * Returns the companion constant, so every instance reports the same identifier whatever its
   * variable values are.
   */
  public override fun id(): String = OPERATION_ID

  /**
   * The returned text carries the geofencingFragment and breaksFragment definitions after the
   * query. They have to travel with it because the shifts selection spreads both of them.
   */
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ): Unit {
    // Writing is fully delegated to the variables adapter, which receives this instance and the
    // withDefaultValues flag unchanged.
    GroupedShiftsWithTotalsQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the Data adapter so that it reads and writes a JSON object, which matches the
   * shape of the response's data field.
   */
  public override fun adapter(): Adapter<Data> =
      GroupedShiftsWithTotalsQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named data and is typed with the schema's Query type. Its selections must
   * stay in step with OPERATION_DOCUMENT, or the compiled view and the sent text would describe
   * different fields.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.telmedor.money.data.service.type.Query.type
      )
      .selections(GroupedShiftsWithTotalsQuerySelections.__root)
      .build()

  /**
   * Holds the full rule shape selected under breakPolicy. Its duration and threshold fields are
   * whole minutes.
   */
  data class BreakPolicyRule(
    val breakDurationInMinutes: Int,
    val forHoursWorkedInMinutes: Int,
    val id: String,
    val uuid: String,
    val isPaid: Boolean,
    val minimumTimeRequiredInMinutes: Int,
    val name: String
  )

  data class BreakPolicy(
    val breakPolicyRules: List<BreakPolicyRule>,
    val id: String,
    val uuid: String,
    val jurisdiction: String?,
    val name: String,
    val hasBreakPremiums: Boolean,
    val effectiveStart: String
  )

  /**
   * Both Boolean fields are nullable, so a missing value stays null rather than becoming false.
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

  /**
   * missing is an integer as the server sends it. The four lists are non-null, though any of them
   * may be empty.
   */
  data class MissingBreak(
    val missing: Int,
    val ruleUuid: String,
    val shortBreaks: List<String>,
    val lateBreaksWithInfo: List<LateBreaksWithInfo>,
    val missingTimeSegments: List<MissingTimeSegment>,
    val waivedBreakSegments: List<WaivedBreakSegment>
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

  data class BreakSummary(
    val assignedAt: String?,
    val breakPolicy: BreakPolicy?,
    val missedMealBreakWaiver: MissedMealBreakWaiver?,
    val skippedRestBreakAcknowledgement: SkippedRestBreakAcknowledgement?,
    val missingBreaks: List<MissingBreak>?
  )

  data class JobHoursBreakdown(
    val id: String,
    val totalTimeWorked: Int
  )

  data class EmployeeJob(
    val id: String,
    val jobTitleOn: String?
  )

  data class Template(
    val id: String,
    val name: String
  )

  data class Task(
    val id: String,
    val active: Boolean,
    val template: Template
  )

  data class Note(
    val isEditable: Boolean,
    val text: String,
    val authorName: String?
  )

  data class Project(
    val id: String,
    val projectName: String
  )

  /**
   * __typename is selected explicitly. The two fragment properties hold the fields spread from
   * geofencingFragment and breaksFragment on this same shift object, parsed into their own
   * classes.
   */
  data class Shift(
    val __typename: String,
    val id: String,
    val clockInDate: String?,
    val clockInTimestamp: DateTime,
    val clockOutTimestamp: DateTime?,
    val clockInCreationReason: ClockingEventCreationReason?,
    val clockOutCreationReason: ClockingEventCreationReason?,
    val employeeJob: EmployeeJob,
    val project: Project?,
    val task: Task?,
    val notes: List<Note>?,
    val hasTrackerEdits: Boolean,
    val linkedScheduleShift: LinkedScheduleShift?,
    val geofencingFragment: GeofencingFragment,
    val breaksFragment: BreaksFragment
  )

  data class LinkedScheduleShift(
    val id: String,
    val startTime: DateTime,
    val endTime: DateTime,
    val timezone: String
  )

  /**
   * This Break belongs to unlinked schedule shifts. Breaks on logged shifts arrive through
   * breaksFragment instead.
   */
  data class Break(
    val startTime: DateTime?,
    val durationInMinutes: Int,
    val breakPolicyRule: BreakPolicyRule1?
  )

  /**
   * This is a separate, narrower type from BreakPolicyRule because this selection asks only for
   * isPaid and name.
   */
  data class BreakPolicyRule1(
    val isPaid: Boolean,
    val name: String
  )

  data class Job(
    val id: String
  )

  /**
   * Has the same fields as Project but is a distinct type, since it comes from the
   * unlinkedScheduleShifts selection. The two types are not interchangeable.
   */
  data class Project1(
    val id: String,
    val projectName: String
  )

  data class UnlinkedScheduleShift(
    val id: String,
    val startTime: DateTime,
    val endTime: DateTime,
    val externalShiftId: String,
    val timezone: String,
    val note: String?,
    val job: Job?,
    val jobTitle: String?,
    val project: Project1?,
    val breaks: List<Break>
  )

  /**
   * shifts is a non-null list. jobHoursBreakdowns, breakSummary and unlinkedScheduleShifts may
   * each be null independently.
   */
  data class GroupedShiftsWithTotal(
    val id: String,
    val date: String,
    val totalMinutesWorked: Int,
    val jobHoursBreakdowns: List<JobHoursBreakdown>?,
    val breakSummary: BreakSummary?,
    val shifts: List<Shift>,
    val unlinkedScheduleShifts: List<UnlinkedScheduleShift>?
  )

  /**
   * Only breakPolicyUuid and effectiveEnd may be null. effectiveStart is always present.
   */
  data class AssignedBreakPolicy(
    @Deprecated(message = "Use break policies field instead. All break policies will share the same UUID")
    val breakPolicyUuid: String?,
    val effectiveEnd: String?,
    val effectiveStart: String,
    val id: String,
    val trackerOriginalVersionId: Int,
    val uuid: String
  )

  data class Tracker(
    val groupedShiftsWithTotals: List<GroupedShiftsWithTotal>?,
    val assignedBreakPolicies: List<AssignedBreakPolicy>?
  )

  /**
   * tracker is null when the server returns no tracker for trackerId. Callers must handle that
   * before reading groupedShiftsWithTotals.
   */
  data class Data(
    val tracker: Tracker?
  ) : Query.Data

  companion object {
    /**
     * The identifier is an opaque fixed string. Its value must not be altered independently of the
     * document it identifies.
     */
    const val OPERATION_ID: String =
        "42e1d5b1c88ca4c4782b7dd49b14926008f1ca37e3203119065dac56e35a098f"

    /**
     * A getter builds the string on each access. Each ${'$'} produces a literal dollar sign, so
     * the variable references reach the server as $trackerId and so on, instead of being read as
     * Kotlin string templates.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GroupedShiftsWithTotals(${'$'}trackerId: ID!, ${'$'}payPeriodStart: Date!, ${'$'}payPeriodEnd: Date!, ${'$'}currentDate: Date!) { tracker(id: ${'$'}trackerId) { groupedShiftsWithTotals(payPeriod: { startDate: ${'$'}payPeriodStart endDate: ${'$'}payPeriodEnd } ) { id date totalMinutesWorked jobHoursBreakdowns { id totalTimeWorked } breakSummary { assignedAt breakPolicy { breakPolicyRules { breakDurationInMinutes forHoursWorkedInMinutes id uuid isPaid minimumTimeRequiredInMinutes name } id uuid jurisdiction name hasBreakPremiums effectiveStart } missedMealBreakWaiver { id uuid acknowledgedByTracker acknowledgedByReviewer trackerOriginalVersionId date } skippedRestBreakAcknowledgement { id uuid voluntarilySkipped trackerOriginalVersionId date } missingBreaks { missing ruleUuid shortBreaks lateBreaksWithInfo { breakWaiverEligible forTimeSegmentEndTime forTimeSegmentStartTime uuid voluntarilyInvalid } missingTimeSegments { startTime endTime breakPolicyRuleUuid voluntarilyInvalid breakWaiverEligible } waivedBreakSegments { startTime endTime breakPolicyRuleUuid } } } shifts { __typename id clockInDate clockInTimestamp clockOutTimestamp clockInCreationReason clockOutCreationReason ...geofencingFragment ...breaksFragment employeeJob { id jobTitleOn(date: ${'$'}currentDate) } project { id projectName } task { id active template { id name } } notes { isEditable text authorName } hasTrackerEdits linkedScheduleShift { id startTime endTime timezone } } unlinkedScheduleShifts { id startTime endTime externalShiftId timezone note job { id } jobTitle project { id projectName } breaks { startTime durationInMinutes breakPolicyRule { isPaid name } } } } assignedBreakPolicies(payPeriod: { startDate: ${'$'}payPeriodStart endDate: ${'$'}payPeriodEnd } ) { breakPolicyUuid effectiveEnd effectiveStart id trackerOriginalVersionId uuid } } }  fragment geofencingFragment on Shift { clockInGeofencing { id status note location { __typename ... on ApprovedWorkLocation { id name } ... on NonWorkLocation { id address { city street1 zip state } latitude longitude } } } clockOutGeofencing { id status note location { __typename ... on ApprovedWorkLocation { id name } ... on NonWorkLocation { id address { city street1 zip state } latitude longitude } } } }  fragment breaksFragment on Shift { breaks { breakPolicyRuleUuidV2 createdBySystem creationReason endTime shiftOriginalVersionId startTime whodunnit uuid timezone voluntarilyInvalid } }"

    /**
     * This builder shares the Data name but returns an instance built from fake values. By default
     * it resolves values against every type in __Schema.all, and block can set specific fields
     * through QueryBuilder. The result goes through the same response adapter and root selections
     * as a real reply, so it has the same shape.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {}
    ): GroupedShiftsWithTotalsQuery.Data = buildData(com.telmedor.money.data.service.type.Query, block,
        GroupedShiftsWithTotalsQuery_ResponseAdapter.Data,
        GroupedShiftsWithTotalsQuerySelections.__root, "Query", resolver,
        __CustomScalarAdapters)

    /**
     * This name must equal the operation name written in OPERATION_DOCUMENT, which is
     * GroupedShiftsWithTotals.
     */
    const val OPERATION_NAME: String = "GroupedShiftsWithTotals"
  }
}
