/*
 * Describes, as nested Apollo compiled selection lists, the exact response shape of the clockIn
 * mutation. Apollo walks this shape when it parses the response and when it reads or writes the
 * response in a normalized cache. Each private list is the sub-selection of one object field and
 * is attached to its parent through selections(), so the tree runs from __root through __clockIn
 * down to leaves such as shift ids and break durations. The only public member is __root, which
 * also binds the mutation's input object to ten operation variables. Object properties initialize
 * in declaration order, so every child list is declared above the list that uses it.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.fragment.selections.GeofencingFragmentSelections
import com.telmedor.money.data.service.fragment.selections.TimeTrackingUserErrorFieldsSelections
import com.telmedor.money.data.service.type.BreakPolicyRule
import com.telmedor.money.data.service.type.ClockInPayload
import com.telmedor.money.data.service.type.ClockingEventCreationReason
import com.telmedor.money.data.service.type.EmployeeJob
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLInt
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.ISO8601DateTime
import com.telmedor.money.data.service.type.Mutation
import com.telmedor.money.data.service.type.Project
import com.telmedor.money.data.service.type.ScheduleShift
import com.telmedor.money.data.service.type.Shift
import com.telmedor.money.data.service.type.ShiftsForDay
import com.telmedor.money.data.service.type.StagedShift
import com.telmedor.money.data.service.type.StagedShiftBreak
import com.telmedor.money.data.service.type.Task
import com.telmedor.money.data.service.type.TimeTrackingUserError
import com.telmedor.money.data.service.type.TimeTrackingUserErrorPayload

/**
 * Holds only immutable lists, so the whole tree is built once, when the object is first accessed.
 */
object ClockInMutationSelections {
  /**
   * Sub-selection for the shift's employeeJob, which requests only a non-null ID.
   */
  private val __employeeJob: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build()
  )

  /**
   * Here the project id is a non-null String rather than the ID scalar used by the other ids, so
   * it maps to a plain string; any change to this scalar has to match the schema.
   */
  private val __project: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  private val __task: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build()
  )

  private val __linkedScheduleShift: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build()
  )

  /**
   * Fields of the newly created shift. __typename is requested so that the Shift fragment below
   * can be matched: the fields from GeofencingFragmentSelections are merged in only when the
   * returned typename is listed in possibleTypes, which here holds just "Shift". Without
   * notNull(), project, task, clockInCreationReason and linkedScheduleShift may each come back
   * null, while clockInTimestamp, employeeJob and id must be present.
   */
  private val __shift: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "clockInTimestamp",
      type = ISO8601DateTime.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Shift",
      possibleTypes = listOf("Shift")
    )
    .selections(
      selections = GeofencingFragmentSelections.__root
    )
    .build(),
    CompiledField.Builder(
      name = "employeeJob",
      type = EmployeeJob.type.notNull()
    )
    .selections(__employeeJob)
    .build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "project",
      type = Project.type
    )
    .selections(__project)
    .build(),
    CompiledField.Builder(
      name = "task",
      type = Task.type
    )
    .selections(__task)
    .build(),
    CompiledField.Builder(
      name = "clockInCreationReason",
      type = ClockingEventCreationReason.type
    )
    .build(),
    CompiledField.Builder(
      name = "linkedScheduleShift",
      type = ScheduleShift.type
    )
    .selections(__linkedScheduleShift)
    .build()
  )

  private val __job: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build()
  )

  /**
   * A second selection set for Project, used under unlinkedScheduleShifts. The suffix keeps it
   * apart from __project, because this one also requests projectName.
   */
  private val __project1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "projectName",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  private val __breakPolicyRule: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isPaid",
      type = GraphQLBoolean.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  /**
   * In each break, startTime and breakPolicyRule may be null, but durationInMinutes must be
   * present.
   */
  private val __breaks: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "startTime",
      type = ISO8601DateTime.type
    )
    .build(),
    CompiledField.Builder(
      name = "durationInMinutes",
      type = GraphQLInt.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "breakPolicyRule",
      type = BreakPolicyRule.type
    )
    .selections(__breakPolicyRule)
    .build()
  )

  /**
   * Each staged shift carries its own schedule window (startTime, endTime, timezone) and external
   * id, plus optional note, job, jobTitle and project. breaks is a non-null list of non-null
   * items, so it may be empty but can be neither null nor hold a null entry.
   */
  private val __unlinkedScheduleShifts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "startTime",
      type = ISO8601DateTime.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "endTime",
      type = ISO8601DateTime.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "externalShiftId",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "timezone",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "note",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "job",
      type = EmployeeJob.type
    )
    .selections(__job)
    .build(),
    CompiledField.Builder(
      name = "jobTitle",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "project",
      type = Project.type
    )
    .selections(__project1)
    .build(),
    CompiledField.Builder(
      name = "breaks",
      type = StagedShiftBreak.type.notNull().list().notNull()
    )
    .selections(__breaks)
    .build()
  )

  /**
   * The type here is StagedShift.notNull().list() with no final notNull(): the list itself may be
   * null, but no element may be. For example, null and [] are both valid values, while [null] is
   * not.
   */
  private val __shiftsForDay: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "unlinkedScheduleShifts",
      type = StagedShift.type.notNull().list()
    )
    .selections(__unlinkedScheduleShifts)
    .build()
  )

  /**
   * __typename plus a fragment on TimeTrackingUserError. The error fields come from
   * TimeTrackingUserErrorFieldsSelections and apply only when the typename equals that type.
   */
  private val __userErrors: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "TimeTrackingUserError",
      possibleTypes = listOf("TimeTrackingUserError")
    )
    .selections(
      selections = TimeTrackingUserErrorFieldsSelections.__root
    )
    .build()
  )

  /**
   * When userErrorPayload is present, userErrors is a non-null list of non-null errors, so it may
   * be empty but never null.
   */
  private val __userErrorPayload: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "userErrors",
      type = TimeTrackingUserError.type.notNull().list().notNull()
    )
    .selections(__userErrors)
    .build()
  )

  /**
   * All four payload fields are nullable, so a response can omit any of them. shiftLinkFailed is a
   * Boolean leaf with no sub-selection.
   */
  private val __clockIn: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "shift",
      type = Shift.type
    )
    .selections(__shift)
    .build(),
    CompiledField.Builder(
      name = "shiftLinkFailed",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "shiftsForDay",
      type = ShiftsForDay.type
    )
    .selections(__shiftsForDay)
    .build(),
    CompiledField.Builder(
      name = "userErrorPayload",
      type = TimeTrackingUserErrorPayload.type
    )
    .selections(__userErrorPayload)
    .build()
  )

  /**
   * clockIn is the single root field and is non-null. Its one argument, Mutation.__clockIn_input,
   * is an input object whose ten keys each point to the operation variable of the same name; for
   * example, jobId reads the jobId variable. The values are filled from the operation's variables
   * when it runs, so renaming a key or variable here must stay in step with the operation
   * document.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "clockIn",
      type = ClockInPayload.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(Mutation.__clockIn_input).value(mapOf(
        "approvedWorkLocationId" to CompiledVariable("approvedWorkLocationId"),
        "creationReason" to CompiledVariable("creationReason"),
        "geofencing" to CompiledVariable("geofencing"),
        "jobId" to CompiledVariable("jobId"),
        "overrideScheduleShiftProject" to CompiledVariable("overrideScheduleShiftProject"),
        "platform" to CompiledVariable("platform"),
        "projectId" to CompiledVariable("projectId"),
        "scheduleShiftUuid" to CompiledVariable("scheduleShiftUuid"),
        "taskId" to CompiledVariable("taskId"),
        "trackerId" to CompiledVariable("trackerId")
      )).build()
    ))
    .selections(__clockIn)
    .build()
  )
}
