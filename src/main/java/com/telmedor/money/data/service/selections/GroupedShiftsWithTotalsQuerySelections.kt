/*
 * Describes, as nested Apollo selection lists, the fields one GraphQL query asks for: a tracker
 * picked by the trackerId variable, its shifts grouped per day with totals for a pay period, and
 * its break policies assigned over that same period. Each private list holds the sub-selection for
 * one object field and is attached to its parent through selections(), so the nesting of these
 * vals matches the shape of the response, and only __root is public. Kotlin sets up object
 * properties in declaration order, so every child list sits above the parent that uses it. The
 * operation must supply the variables trackerId, payPeriodStart, payPeriodEnd and currentDate, and
 * the Apollo runtime walks this tree when it reads responses and the normalized cache.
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
import com.telmedor.money.data.service.type.BreakPolicy
import com.telmedor.money.data.service.type.BreakPolicyRule
import com.telmedor.money.data.service.type.BreakSummary
import com.telmedor.money.data.service.type.ClockingEventCreationReason
import com.telmedor.money.data.service.type.EmployeeJob
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLInt
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.ISO8601Date
import com.telmedor.money.data.service.type.ISO8601DateTime
import com.telmedor.money.data.service.type.JobHoursBreakdown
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
import com.telmedor.money.data.service.type.StagedShift
import com.telmedor.money.data.service.type.StagedShiftBreak
import com.telmedor.money.data.service.type.Task
import com.telmedor.money.data.service.type.TaskTemplate
import com.telmedor.money.data.service.type.Tracker
import com.telmedor.money.data.service.type.TrackerBreakPolicy
import com.telmedor.money.data.service.type.WaivedTimeSegment

/**
 * A type written as notNull().list().notNull() is a non-null list of non-null items. A type with
 * only .notNull() on the item and none after list() is a list that may itself be null but holds no
 * null items. A type with no notNull() at all may come back as null.
 */
object GroupedShiftsWithTotalsQuerySelections {
  /**
   * Per-job totals for one day, keyed by id. The parent list may be null, but entries in it are
   * not, so readers must handle an absent breakdown separately from an empty one.
   */
  private val __jobHoursBreakdowns: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "totalTimeWorked",
      type = GraphQLInt.type.notNull()
    ).build(),
  )

  /**
   * The full rule set of a break policy. Every field is non-null, so a rule missing any of these
   * in a response fails parsing. The uuid is what other selections below point back to, for
   * example breakPolicyRuleUuid in the segment lists.
   */
  private val __breakPolicyRules: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "breakDurationInMinutes",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "forHoursWorkedInMinutes",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "uuid",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isPaid",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "minimumTimeRequiredInMinutes",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
  )

  /**
   * The policy assigned for a day, with its full rules nested through __breakPolicyRules.
   * jurisdiction is the only field here that may be null. It must stay declared after
   * __breakPolicyRules so the rules list is already set when this list is built.
   */
  private val __breakPolicy: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "breakPolicyRules",
      type = BreakPolicyRule.type.notNull().list().notNull()
    ).selections(__breakPolicyRules).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "uuid",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "jurisdiction",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "hasBreakPremiums",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "effectiveStart",
      type = ISO8601Date.type.notNull()
    ).build(),
  )

  /**
   * The day's missed meal break waiver. It carries separate tracker and reviewer acknowledgement
   * flags, plus trackerOriginalVersionId, an integer that differs from the string id.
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
   * Acknowledgement that rest breaks were skipped, shaped like the waiver above but with a
   * voluntarilySkipped flag in place of the two acknowledgement flags.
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
   * Breaks taken late, each tied to the start and end of the time segment it belongs to.
   * breakWaiverEligible and voluntarilyInvalid may be null, so code reading them has to treat null
   * apart from false.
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
   * Spans where a required break is absent. Each span names the rule it falls under by
   * breakPolicyRuleUuid, which matches the uuid selected in __breakPolicyRules. Its two flags may
   * be null, as in __lateBreaksWithInfo.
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
   * Spans covered by a waiver. Each carries only its times and the rule uuid, with no eligibility
   * flags.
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
   * One entry per rule, found by ruleUuid, with a missing count and three kinds of detail.
   * shortBreaks is a list of plain strings, so it needs no sub-selection. The other three lists
   * are object lists, so each needs the list declared above it.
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
    ).selections(__lateBreaksWithInfo).build(),
    CompiledField.Builder(
      name = "missingTimeSegments",
      type = MissingTimeSegment.type.notNull().list().notNull()
    ).selections(__missingTimeSegments).build(),
    CompiledField.Builder(
      name = "waivedBreakSegments",
      type = WaivedTimeSegment.type.notNull().list().notNull()
    ).selections(__waivedBreakSegments).build(),
  )

  /**
   * Break status for one day. Every field here may be null, so a day can lack a policy, waiver or
   * acknowledgement. missingBreaks is a nullable list with non-null entries.
   */
  private val __breakSummary: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "assignedAt",
      type = ISO8601Date.type
    ).build(),
    CompiledField.Builder(
      name = "breakPolicy",
      type = BreakPolicy.type
    ).selections(__breakPolicy).build(),
    CompiledField.Builder(
      name = "missedMealBreakWaiver",
      type = MissedMealBreakWaiver.type
    ).selections(__missedMealBreakWaiver).build(),
    CompiledField.Builder(
      name = "skippedRestBreakAcknowledgement",
      type = SkippedRestBreaksAcknowledgement.type
    ).selections(__skippedRestBreakAcknowledgement).build(),
    CompiledField.Builder(
      name = "missingBreaks",
      type = MissingBreak.type.notNull().list()
    ).selections(__missingBreaks).build(),
  )

  /**
   * jobTitleOn takes a date argument bound to the currentDate variable. The title returned is
   * therefore the one for that date, not for the shift's own date unless the caller passes it.
   */
  private val __employeeJob: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "jobTitleOn",
      type = GraphQLString.type
    ).arguments(listOf(
      CompiledArgument.Builder(EmployeeJob.__jobTitleOn_date).value(CompiledVariable("currentDate")).build()
    )).build(),
  )

  /**
   * Project under a grouped shift. The id is typed as a String here, not as an ID.
   */
  private val __project: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "projectName",
      type = GraphQLString.type.notNull()
    ).build(),
  )

  /**
   * Template of a task. It is non-null under its parent, so every task returned has one.
   */
  private val __template: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
  )

  /**
   * Task linked to a shift, with an active flag and its template nested through __template, which
   * is declared just above.
   */
  private val __task: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "active",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "template",
      type = TaskTemplate.type.notNull()
    ).selections(__template).build(),
  )

  /**
   * Notes on a shift. authorName may be null, while text and isEditable are always present when a
   * note is returned.
   */
  private val __notes: List<CompiledSelection> = listOf(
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
   * Schedule shift linked to a clocked shift, with its start, end and timezone. All of these are
   * non-null once the link exists, though the link itself may be null.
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
   * One clocked shift. The clock-in timestamp is required, but the clock-out and the creation
   * reasons may be null, for example while a shift has not been clocked out. __typename is
   * requested so the response can be matched against the two inline fragments. Both fragments
   * apply only to Shift, so their fields from GeofencingFragmentSelections and
   * BreaksFragmentSelections are merged into every shift object. Only employeeJob among the nested
   * objects is non-null.
   */
  private val __shifts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "clockInDate",
      type = ISO8601Date.type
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
    ).selections(GeofencingFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "Shift",
      possibleTypes = listOf("Shift")
    ).selections(BreaksFragmentSelections.__root).build(),
    CompiledField.Builder(
      name = "employeeJob",
      type = EmployeeJob.type.notNull()
    ).selections(__employeeJob).build(),
    CompiledField.Builder(
      name = "project",
      type = Project.type
    ).selections(__project).build(),
    CompiledField.Builder(
      name = "task",
      type = Task.type
    ).selections(__task).build(),
    CompiledField.Builder(
      name = "notes",
      type = Note.type.notNull().list()
    ).selections(__notes).build(),
    CompiledField.Builder(
      name = "hasTrackerEdits",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "linkedScheduleShift",
      type = ScheduleShift.type
    ).selections(__linkedScheduleShift).build(),
  )

  /**
   * Job of a staged shift, with only its id. jobTitleOn is not requested here; the staged shift
   * reads jobTitle directly instead.
   */
  private val __job: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
  )

  /**
   * Same fields as __project, kept as its own list because it belongs to the project field of
   * unlinked schedule shifts rather than of clocked shifts.
   */
  private val __project1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "projectName",
      type = GraphQLString.type.notNull()
    ).build(),
  )

  /**
   * A lighter view of a break rule, carrying just isPaid and name for the planned breaks of a
   * schedule shift. It has no uuid, so it cannot be matched with the rule uuids used in the break
   * summary.
   */
  private val __breakPolicyRule: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isPaid",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
  )

  /**
   * Planned breaks on a staged shift. startTime may be null while durationInMinutes is always set.
   * The rule may be absent, in which case a break still has a duration but no name or paid flag.
   */
  private val __breaks: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "startTime",
      type = ISO8601DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "durationInMinutes",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "breakPolicyRule",
      type = BreakPolicyRule.type
    ).selections(__breakPolicyRule).build(),
  )

  /**
   * Schedule shifts for the day that no clocked shift links to. Unlike __linkedScheduleShift,
   * these also carry externalShiftId, note, job, jobTitle, project and planned breaks. The breaks
   * list is non-null, so a shift with no breaks comes back as an empty list, not null.
   */
  private val __unlinkedScheduleShifts: List<CompiledSelection> = listOf(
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
      name = "externalShiftId",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "timezone",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "note",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "job",
      type = EmployeeJob.type
    ).selections(__job).build(),
    CompiledField.Builder(
      name = "jobTitle",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "project",
      type = Project.type
    ).selections(__project1).build(),
    CompiledField.Builder(
      name = "breaks",
      type = StagedShiftBreak.type.notNull().list().notNull()
    ).selections(__breaks).build(),
  )

  /**
   * One day in the pay period. It holds the day's total minutes, per-job breakdowns, break
   * summary, clocked shifts and unlinked schedule shifts. shifts is a non-null list, so a day with
   * no shifts holds an empty list, while jobHoursBreakdowns and unlinkedScheduleShifts may be
   * null.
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
      name = "totalMinutesWorked",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "jobHoursBreakdowns",
      type = JobHoursBreakdown.type.notNull().list()
    ).selections(__jobHoursBreakdowns).build(),
    CompiledField.Builder(
      name = "breakSummary",
      type = BreakSummary.type
    ).selections(__breakSummary).build(),
    CompiledField.Builder(
      name = "shifts",
      type = Shift.type.notNull().list().notNull()
    ).selections(__shifts).build(),
    CompiledField.Builder(
      name = "unlinkedScheduleShifts",
      type = StagedShift.type.notNull().list()
    ).selections(__unlinkedScheduleShifts).build(),
  )

  /**
   * Break policy assignments that overlap the pay period. effectiveEnd may be null, which leaves
   * the assignment open-ended, and breakPolicyUuid may also be null. The id is typed as a String
   * here.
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
   * Both fields receive the same payPeriod input object, built from payPeriodStart and
   * payPeriodEnd. This keeps the day groups and the policy assignments covering the same range.
   * Changing one argument without the other would let them drift apart.
   */
  private val __tracker: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "groupedShiftsWithTotals",
      type = ShiftsForDay.type.notNull().list()
    ).arguments(listOf(
      CompiledArgument.Builder(Tracker.__groupedShiftsWithTotals_payPeriod).value(
        mapOf<String, Any>("endDate" to CompiledVariable("payPeriodEnd"), "startDate" to
            CompiledVariable("payPeriodStart"))
      ).build()
    )).selections(__groupedShiftsWithTotals).build(),
    CompiledField.Builder(
      name = "assignedBreakPolicies",
      type = TrackerBreakPolicy.type.notNull().list()
    ).arguments(listOf(
      CompiledArgument.Builder(Tracker.__assignedBreakPolicies_payPeriod).value(
        mapOf<String, Any>("endDate" to CompiledVariable("payPeriodEnd"), "startDate" to
            CompiledVariable("payPeriodStart"))
      ).build()
    )).selections(__assignedBreakPolicies).build(),
  )

  /**
   * Entry point of the tree, selecting tracker by the trackerId variable. The tracker may be null,
   * so every nested field is absent when no tracker matches.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "tracker",
      type = Tracker.type
    ).arguments(listOf(
      CompiledArgument.Builder(Query.__tracker_id).value(CompiledVariable("trackerId")).build()
    )).selections(__tracker).build(),
  )
}
