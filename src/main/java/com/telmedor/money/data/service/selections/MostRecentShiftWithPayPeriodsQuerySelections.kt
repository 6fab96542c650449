/*
 * Describes, as a tree of Apollo compiled selections, the shape of a query that loads one tracker
 * by the trackerId variable, along with its most recent open shift. Depending on the isContractor
 * variable, the query also loads either break-policy and pay-period data or contractor week
 * periods. Each private list is the selection set of one nested field, and a parent attaches it
 * with selections(), so everything hangs from __root. Geofencing, breaks and pay-period fields
 * come from shared fragment selection objects instead of being spelled out here. Apollo reads such
 * trees at runtime when it needs the query's structure, for example to normalize a response into
 * its cache.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.fragment.selections.BreaksFragmentSelections
import com.telmedor.money.data.service.fragment.selections.GeofencingFragmentSelections
import com.telmedor.money.data.service.fragment.selections.PayPeriodFieldsSelections
import com.telmedor.money.data.service.type.ClockingEventCreationReason
import com.telmedor.money.data.service.type.Date
import com.telmedor.money.data.service.type.EmployeeJob
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLInt
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.HourlyPayPeriod
import com.telmedor.money.data.service.type.HourlyPayPeriodConnection
import com.telmedor.money.data.service.type.HourlyPayPeriodEdge
import com.telmedor.money.data.service.type.ISO8601Date
import com.telmedor.money.data.service.type.ISO8601DateTime
import com.telmedor.money.data.service.type.MissingTimeSegment
import com.telmedor.money.data.service.type.Note
import com.telmedor.money.data.service.type.Project
import com.telmedor.money.data.service.type.Query
import com.telmedor.money.data.service.type.ScheduleShift
import com.telmedor.money.data.service.type.Shift
import com.telmedor.money.data.service.type.Task
import com.telmedor.money.data.service.type.TaskTemplate
import com.telmedor.money.data.service.type.Tracker
import com.telmedor.money.data.service.type.TrackerBreakPolicy
import com.telmedor.money.data.service.type.WeekPeriod

/**
 * Properties of this object initialize from top to bottom, so each child list must be declared
 * above the list that references it. If a parent were moved above its child, the parent would
 * capture a null selection set during initialization.
 */
object MostRecentShiftWithPayPeriodsQuerySelections {
    /**
     * Only the job's non-null id is selected. The employeeJob field that uses this set is skipped
     * when isContractor is true (see __mostRecentOpenShift).
     */
    @Suppress("PropertyName")
    private val __employeeJob: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "id",
                type = GraphQLID.type.notNull()
            ).build()
        )

    /**
     * Fields of each note on the shift. authorName is the only nullable one, so a note can arrive
     * without an author, while its text, createdAt, id and isEditable are declared non-null.
     */
    @Suppress("PropertyName")
    private val __notes: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "authorName",
                type = GraphQLString.type
            ).build(),
            CompiledField.Builder(
                name = "createdAt",
                type = ISO8601DateTime.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "id",
                type = GraphQLID.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "isEditable",
                type = GraphQLBoolean.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "text",
                type = GraphQLString.type.notNull()
            ).build()
        )

    /**
     * Project fields. Here id is declared as a non-null GraphQLString rather than GraphQLID,
     * unlike most ids in this query.
     */
    @Suppress("PropertyName")
    private val __project: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "id",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "projectName",
                type = GraphQLString.type.notNull()
            ).build()
        )

    /**
     * Selection set of a task's template, nested one level below __task through the task's
     * non-null template field.
     */
    @Suppress("PropertyName")
    private val __template: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "id",
                type = GraphQLID.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "name",
                type = GraphQLString.type.notNull()
            ).build()
        )

    /**
     * Task fields. The task field on the shift is nullable, but when a task is present its
     * template, with id and name, is declared non-null.
     */
    @Suppress("PropertyName")
    private val __task: List<CompiledSelection> =
        listOf(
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
            ).selections(MostRecentShiftWithPayPeriodsQuerySelections.__template).build()
        )

    /**
     * Only the id of the linked schedule shift is selected. The linkedScheduleShift field is
     * nullable, so this whole object may be absent.
     */
    @Suppress("PropertyName")
    private val __linkedScheduleShift: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "id",
                type = GraphQLID.type.notNull()
            ).build()
        )

    /**
     * Each missed-break segment. The times, rule uuid, name, isPaid and isMissingABreak are
     * non-null, while breakWaiverEligible and voluntarilyInvalid may be null. The list holding
     * these segments is skipped for contractors.
     */
    @Suppress("PropertyName")
    private val __missedBreaks: List<CompiledSelection> =
        listOf(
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
                name = "name",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "isPaid",
                type = GraphQLBoolean.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "breakWaiverEligible",
                type = GraphQLBoolean.type
            ).build(),
            CompiledField.Builder(
                name = "voluntarilyInvalid",
                type = GraphQLBoolean.type
            ).build(),
            CompiledField.Builder(
                name = "isMissingABreak",
                type = GraphQLBoolean.type.notNull()
            ).build()
        )

    @Suppress("PropertyName")
    private val __mostRecentOpenShift: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "clockInTimestamp",
                type = ISO8601DateTime.type.notNull()
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "Shift",
                possibleTypes = listOf(
                    "Shift"
                )
            ).selections(GeofencingFragmentSelections.__root).build(),
            CompiledField.Builder(
                name = "employeeJob",
                type = EmployeeJob.type.notNull()
            ).condition(listOf(CompiledCondition("isContractor",true))).selections(MostRecentShiftWithPayPeriodsQuerySelections.__employeeJob).build(),
            CompiledField.Builder(
                name = "id",
                type = GraphQLID.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "notes",
                type = Note.type.notNull().list()
            ).selections(MostRecentShiftWithPayPeriodsQuerySelections.__notes).build(),
            CompiledField.Builder(
                name = "project",
                type = Project.type
            ).selections(MostRecentShiftWithPayPeriodsQuerySelections.__project).build(),
            CompiledField.Builder(
                name = "task",
                type = Task.type
            ).selections(MostRecentShiftWithPayPeriodsQuerySelections.__task).build(),
            CompiledField.Builder(
                name = "clockInCreationReason",
                type = ClockingEventCreationReason.type
            ).build(),
            CompiledField.Builder(
                name = "clockOutCreationReason",
                type = ClockingEventCreationReason.type
            ).build(),
            CompiledField.Builder(
                name = "linkedScheduleShift",
                type = ScheduleShift.type
            ).selections(MostRecentShiftWithPayPeriodsQuerySelections.__linkedScheduleShift).build(),
            CompiledFragment.Builder(
                typeCondition = "Shift",
                possibleTypes = listOf(
                    "Shift"
                )
            ).condition(listOf(CompiledCondition("isContractor",true))).selections(BreaksFragmentSelections.__root).build(),
            CompiledField.Builder(
                name = "missedBreaks",
                type = MissingTimeSegment.type.notNull().list().notNull()
            ).condition(listOf(CompiledCondition("isContractor",true))).selections(MostRecentShiftWithPayPeriodsQuerySelections.__missedBreaks).build()
        )

    /**
     * Break-policy assignment fields. effectiveStart is required, but effectiveEnd and
     * breakPolicyUuid are nullable, so consumers must handle a null end date and a null policy
     * uuid.
     */
    @Suppress("PropertyName")
    private val __assignedBreakPolicy: List<CompiledSelection> =
        listOf(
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
            ).build()
        )

    /**
     * Each pay-period node. __typename lets the parser match the node against the HourlyPayPeriod
     * fragment, whose fields come from PayPeriodFieldsSelections.
     */
    @Suppress("PropertyName")
    private val __node: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "HourlyPayPeriod",
                possibleTypes = listOf(
                    "HourlyPayPeriod"
                )
            ).selections(PayPeriodFieldsSelections.__root).build()
        )

    /**
     * Each edge exposes a nullable node, so an edge may carry no pay period.
     */
    @Suppress("PropertyName")
    private val __edges: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "node",
                type = HourlyPayPeriod.type
            ).selections(MostRecentShiftWithPayPeriodsQuerySelections.__node).build()
        )

    /**
     * Both the edges list and its elements are nullable, so a missing value must be handled at two
     * levels before a node is reached.
     */
    @Suppress("PropertyName")
    private val __payPeriods: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "edges",
                type = HourlyPayPeriodEdge.type.list()
            ).selections(MostRecentShiftWithPayPeriodsQuerySelections.__edges).build()
        )

    /**
     * Start and end of each contractor week period, both declared as non-null Date values.
     */
    @Suppress("PropertyName")
    private val __contractorWeekPeriods: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "startDate",
                type = Date.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "endDate",
                type = Date.type.notNull()
            ).build()
        )

    /**
     * Tracker fields. assignedBreakPolicy and payPeriods carry the inverted isContractor
     * condition, while contractorWeekPeriods carries the non-inverted one, so only one branch is
     * requested per execution. isContractor = true yields contractorWeekPeriods; isContractor =
     * false yields the break policy and pay periods instead. payPeriods passes the literal
     * argument first = 1, so a single pay-period edge is requested.
     */
    @Suppress("PropertyName")
    private val __tracker: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "id",
                type = GraphQLID.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "mostRecentOpenShift",
                type = Shift.type
            ).selections(MostRecentShiftWithPayPeriodsQuerySelections.__mostRecentOpenShift).build(),
            CompiledField.Builder(
                name = "assignedBreakPolicy",
                type = TrackerBreakPolicy.type
            ).condition(listOf(CompiledCondition("isContractor",true))).selections(MostRecentShiftWithPayPeriodsQuerySelections.__assignedBreakPolicy).build(),
            CompiledField.Builder(
                name = "payPeriods",
                type = HourlyPayPeriodConnection.type
            ).condition(listOf(CompiledCondition("isContractor",true))).arguments(listOf(
                    CompiledArgument.Builder(Tracker.__payPeriods_first).value(1).build()
                )).selections(MostRecentShiftWithPayPeriodsQuerySelections.__payPeriods).build(),
            CompiledField.Builder(
                name = "contractorWeekPeriods",
                type = WeekPeriod.type.notNull().list()
            ).condition(listOf(CompiledCondition("isContractor",false))).selections(MostRecentShiftWithPayPeriodsQuerySelections.__contractorWeekPeriods).build()
        )

    /**
     * Entry point of the query. The nullable tracker field takes its id argument from the
     * trackerId variable through CompiledVariable, so the value comes from the operation's
     * variables at execution rather than being fixed here. A null tracker carries none of the
     * nested data.
     */
    val __root: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "tracker",
                type = Tracker.type
            ).arguments(listOf(
                    CompiledArgument.Builder(Query.__tracker_id).value(CompiledVariable("trackerId")).build()
                )).selections(MostRecentShiftWithPayPeriodsQuerySelections.__tracker).build()
        )
}
