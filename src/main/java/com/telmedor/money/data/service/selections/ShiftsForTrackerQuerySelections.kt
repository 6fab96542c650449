/*
 * Describes, as Apollo compiled selections, the field tree that a query loading one tracker's
 * shifts and pay-period break data reads from a response. The public root selects tracker by the
 * trackerId variable. Under tracker, shifts is filtered by the shiftIds variable, while
 * assignedBreakPolicies and groupedShiftsWithTotals both take a payPeriod object built from
 * payPeriodStart and payPeriodEnd. Each private list describes one nested object and is declared
 * above the list that embeds it, because the object's initializers run in order. Shift entries
 * also merge the geofencing and breaks fragment selections next to their own fields.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.fragment.selections.BreaksFragmentSelections
import com.telmedor.money.data.service.fragment.selections.GeofencingFragmentSelections
import com.telmedor.money.data.service.type.BreakSummary
import com.telmedor.money.data.service.type.ClockingEventCreationReason
import com.telmedor.money.data.service.type.EmployeeJob
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLInt
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.ISO8601Date
import com.telmedor.money.data.service.type.ISO8601DateTime
import com.telmedor.money.data.service.type.LateBreak
import com.telmedor.money.data.service.type.MissedMealBreakWaiver
import com.telmedor.money.data.service.type.MissingBreak
import com.telmedor.money.data.service.type.MissingTimeSegment
import com.telmedor.money.data.service.type.Note
import com.telmedor.money.data.service.type.Project
import com.telmedor.money.data.service.type.Query
import com.telmedor.money.data.service.type.ScheduleShift
import com.telmedor.money.data.service.type.Shift
import com.telmedor.money.data.service.type.ShiftsForDay
import com.telmedor.money.data.service.type.SkippedRestBreaksAcknowledgement
import com.telmedor.money.data.service.type.Task
import com.telmedor.money.data.service.type.Tracker
import com.telmedor.money.data.service.type.TrackerBreakPolicy
import com.telmedor.money.data.service.type.WaivedTimeSegment

object ShiftsForTrackerQuerySelections {
  /**
   * Only the non-null identifier of the shift's employee job is read, typed as the ID scalar.
   */
  private val __employeeJob: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
  )

  /**
   * The project's id is typed as a non-null String, unlike the ID-typed ids selected for the job
   * and the task, so it is parsed as a plain string scalar.
   */
  private val __project: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
  )

  /**
   * As with the job, only the task's non-null ID is selected.
   */
  private val __task: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
  )

  /**
   * Every note field except authorName is non-null, so a note always carries its id, creation
   * time, editability flag and text, while the author name may be absent.
   */
  private val __notes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "createdAt",
      type = ISO8601DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isEditable",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "text",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "authorName",
      type = GraphQLString.type
    ).build(),
  )

  /**
   * Here timezone is a non-null plain String, not the UTCOffset scalar that the geofencing
   * mutation reads for tracker settings, so the two are parsed differently. Both schedule bounds
   * are required date-times.
   */
  private val __linkedScheduleShift: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "startTime",
      type = ISO8601DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "endTime",
      type = ISO8601DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "timezone",
      type = GraphQLString.type.notNull()
    ).build(),
  )

  /**
   * __typename is needed so each entry's runtime type can be matched against the two fragments.
   * Both fragments carry the same Shift condition, so every Shift gets the geofencing and breaks
   * selections merged with the plain fields. Only clockInTimestamp, durationInMinutes, employeeJob
   * and id are non-null. clockOutTimestamp, both creation reasons, project, task and
   * linkedScheduleShift may be null. notes is a nullable list whose entries, when the list is
   * present, are non-null.
   */
  private val __shifts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "clockInTimestamp",
      type = ISO8601DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "clockOutTimestamp",
      type = ISO8601DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "clockInCreationReason",
      type = ClockingEventCreationReason.type
    ).build(),
    CompiledField.Builder(
      name = "clockOutCreationReason",
      type = ClockingEventCreationReason.type
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Shift",
      possibleTypes = listOf("Shift")
    )
    .selections(
      selections = GeofencingFragmentSelections.__root
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Shift",
      possibleTypes = listOf("Shift")
    )
    .selections(
      selections = BreaksFragmentSelections.__root
    ).build(),
    CompiledField.Builder(
      name = "durationInMinutes",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "employeeJob",
      type = EmployeeJob.type.notNull()
    )
    .selections(
      selections = __employeeJob
    ).build(),
    CompiledField.Builder(
      name = "project",
      type = Project.type
    )
    .selections(
      selections = __project
    ).build(),
    CompiledField.Builder(
      name = "task",
      type = Task.type
    )
    .selections(
      selections = __task
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "notes",
      type = Note.type.notNull().list()
    )
    .selections(
      selections = __notes
    ).build(),
    CompiledField.Builder(
      name = "linkedScheduleShift",
      type = ScheduleShift.type
    )
    .selections(
      selections = __linkedScheduleShift
    ).build(),
  )

  /**
   * Each policy assignment has a required effectiveStart date and an optional effectiveEnd date.
   * breakPolicyUuid is nullable, while id, uuid and trackerOriginalVersionId are required. This
   * list is reached only through the payPeriod-filtered assignedBreakPolicies field.
   */
  private val __assignedBreakPolicies: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "breakPolicyUuid",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "effectiveEnd",
      type = ISO8601Date.type
    ).build(),
    CompiledField.Builder(
      name = "effectiveStart",
      type = ISO8601Date.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "trackerOriginalVersionId",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "uuid",
      type = GraphQLString.type.notNull()
    ).build(),
  )

  /**
   * Every field here is non-null, so a waiver, when the summary includes one, always holds both
   * acknowledgement flags, its version id and its date.
   */
  private val __missedMealBreakWaiver: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "uuid",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "acknowledgedByTracker",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "acknowledgedByReviewer",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "trackerOriginalVersionId",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "date",
      type = ISO8601Date.type.notNull()
    ).build(),
  )

  /**
   * Like the meal-break waiver, every field is non-null. The single voluntarilySkipped flag takes
   * the place of the two acknowledgement flags.
   */
  private val __skippedRestBreakAcknowledgement: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "uuid",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "voluntarilySkipped",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "trackerOriginalVersionId",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "date",
      type = ISO8601Date.type.notNull()
    ).build(),
  )

  /**
   * The segment bounds and uuid are required. breakWaiverEligible and voluntarilyInvalid are
   * nullable booleans, so a response can leave either one unset instead of giving true or false.
   */
  private val __lateBreaksWithInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "breakWaiverEligible",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "forTimeSegmentEndTime",
      type = ISO8601DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "forTimeSegmentStartTime",
      type = ISO8601DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "uuid",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "voluntarilyInvalid",
      type = GraphQLBoolean.type
    ).build(),
  )

  /**
   * This has the same required start, end and rule uuid as a waived segment, plus the two nullable
   * flags that late breaks also carry.
   */
  private val __missingTimeSegments: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "startTime",
      type = ISO8601DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "endTime",
      type = ISO8601DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "breakPolicyRuleUuid",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "voluntarilyInvalid",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "breakWaiverEligible",
      type = GraphQLBoolean.type
    ).build(),
  )

  /**
   * Only the three required fields are read, with no eligibility or invalidity flags.
   */
  private val __waivedBreakSegments: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "startTime",
      type = ISO8601DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "endTime",
      type = ISO8601DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "breakPolicyRuleUuid",
      type = GraphQLString.type.notNull()
    ).build(),
  )

  /**
   * missing is a required Int. shortBreaks is a non-null list of non-null strings, so it takes no
   * sub-selection. The three object lists are also non-null lists of non-null items, and they nest
   * the late-break, missing-segment and waived-segment selections declared above, so those lists
   * must be initialized first.
   */
  private val __missingBreaks: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "missing",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "ruleUuid",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "shortBreaks",
      type = GraphQLString.type.notNull().list().notNull()
    ).build(),
    CompiledField.Builder(
      name = "lateBreaksWithInfo",
      type = LateBreak.type.notNull().list().notNull()
    )
    .selections(
      selections = __lateBreaksWithInfo
    ).build(),
    CompiledField.Builder(
      name = "missingTimeSegments",
      type = MissingTimeSegment.type.notNull().list().notNull()
    )
    .selections(
      selections = __missingTimeSegments
    ).build(),
    CompiledField.Builder(
      name = "waivedBreakSegments",
      type = WaivedTimeSegment.type.notNull().list().notNull()
    )
    .selections(
      selections = __waivedBreakSegments
    ).build(),
  )

  /**
   * All four fields are nullable. missingBreaks is a nullable list of non-null entries, so a
   * summary can omit the list entirely but cannot hold a null entry inside it.
   */
  private val __breakSummary: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "assignedAt",
      type = ISO8601Date.type
    ).build(),
    CompiledField.Builder(
      name = "missedMealBreakWaiver",
      type = MissedMealBreakWaiver.type
    )
    .selections(
      selections = __missedMealBreakWaiver
    ).build(),
    CompiledField.Builder(
      name = "skippedRestBreakAcknowledgement",
      type = SkippedRestBreaksAcknowledgement.type
    )
    .selections(
      selections = __skippedRestBreakAcknowledgement
    ).build(),
    CompiledField.Builder(
      name = "missingBreaks",
      type = MissingBreak.type.notNull().list()
    )
    .selections(
      selections = __missingBreaks
    ).build(),
  )

  /**
   * Each grouped entry carries a required id and date, plus an optional breakSummary that fans out
   * into the waiver, acknowledgement and missing-break selections.
   */
  private val __groupedShiftsWithTotals: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "date",
      type = ISO8601Date.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "breakSummary",
      type = BreakSummary.type
    )
    .selections(
      selections = __breakSummary
    ).build(),
  )

  /**
   * Both payPeriod arguments map startDate to payPeriodStart and endDate to payPeriodEnd, so the
   * policy list and the grouped totals are always requested for the same period. shifts instead
   * passes the shiftIds variable straight through as its ids argument. All three fields are
   * nullable lists of non-null entries.
   */
  private val __tracker: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "shifts",
      type = Shift.type.notNull().list()
    )
    .arguments(
      listOf(
        CompiledArgument.Builder(Tracker.__shifts_ids)
          .value(CompiledVariable("shiftIds"))
          .build()
      )
    )
    .selections(
      selections = __shifts
    ).build(),
    CompiledField.Builder(
      name = "assignedBreakPolicies",
      type = TrackerBreakPolicy.type.notNull().list()
    )
    .arguments(
      listOf(
        CompiledArgument.Builder(Tracker.__assignedBreakPolicies_payPeriod)
          .value(mapOf<String, Any?>("endDate" to CompiledVariable("payPeriodEnd"), "startDate" to CompiledVariable("payPeriodStart")))
          .build()
      )
    )
    .selections(
      selections = __assignedBreakPolicies
    ).build(),
    CompiledField.Builder(
      name = "groupedShiftsWithTotals",
      type = ShiftsForDay.type.notNull().list()
    )
    .arguments(
      listOf(
        CompiledArgument.Builder(Tracker.__groupedShiftsWithTotals_payPeriod)
          .value(mapOf<String, Any?>("endDate" to CompiledVariable("payPeriodEnd"), "startDate" to CompiledVariable("payPeriodStart")))
          .build()
      )
    )
    .selections(
      selections = __groupedShiftsWithTotals
    ).build(),
  )

  /**
   * tracker is looked up by the trackerId variable and is typed nullable, so the root result may
   * hold null in place of the whole nested tree.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "tracker",
      type = Tracker.type
    )
    .arguments(
      listOf(
        CompiledArgument.Builder(Query.__tracker_id)
          .value(CompiledVariable("trackerId"))
          .build()
      )
    )
    .selections(
      selections = __tracker
    ).build(),
  )
}
