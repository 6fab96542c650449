/*
 * Describes the response tree of the addHours mutation, which takes one input variable and returns
 * the day's shifts, a shiftLinkFailed flag and a payload of user errors. Selection lists nest from
 * the leaves (__employeeJob, __notes, __project) up through __shifts and __shiftsForDay to
 * __addHours and __root, each attached with selections(). The object initializes its properties in
 * declaration order, so a list has to be declared before any list that embeds it. Error entries
 * take their fields from the shared TimeTrackingUserErrorFieldsSelections fragment instead of
 * repeating them here.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.telmedor.money.data.service.fragment.selections.TimeTrackingUserErrorFieldsSelections
import com.telmedor.money.data.service.type.ChangeHoursForDayPayload
import com.telmedor.money.data.service.type.EmployeeJob
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLInt
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.ISO8601Date
import com.telmedor.money.data.service.type.ISO8601DateTime
import com.telmedor.money.data.service.type.Mutation
import com.telmedor.money.data.service.type.Note
import com.telmedor.money.data.service.type.Project
import com.telmedor.money.data.service.type.Shift
import com.telmedor.money.data.service.type.ShiftsForDay
import com.telmedor.money.data.service.type.TimeTrackingUserError
import com.telmedor.money.data.service.type.TimeTrackingUserErrorPayload

public object AddHoursMutationSelections {
  private val __employeeJob: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
  )

  /**
   * Every note field is non-null, so a note missing createdAt, id, isEditable or text is a parse
   * failure rather than a null value.
   */
  private val __notes: List<CompiledSelection> = listOf(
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
    ).build(),
  )

  /**
   * Here id is typed GraphQLString rather than GraphQLID as on the other objects in this file, so
   * it is handled as an ordinary string field.
   */
  private val __project: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
  )

  /**
   * Only clockOutTimestamp and project may be null, so a shift with no clock-out or no project
   * still parses; notes is a nullable list whose entries, when present, must be non-null.
   */
  private val __shifts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "clockInTimestamp",
      type = ISO8601DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "clockOutTimestamp",
      type = ISO8601DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "durationInMinutes",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "employeeJob",
      type = EmployeeJob.type.notNull()
    ).selections(__employeeJob).build(),
    CompiledField.Builder(
      name = "hasTrackerEdits",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "notes",
      type = Note.type.notNull().list()
    ).selections(__notes).build(),
    CompiledField.Builder(
      name = "project",
      type = Project.type
    ).selections(__project).build(),
  )

  /**
   * Type modifiers read inside out: Shift.type.notNull().list().notNull() is a non-null list of
   * non-null shifts, so a missing shifts field or a null entry fails, while an empty list is
   * accepted.
   */
  private val __shiftsForDay: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "date",
      type = ISO8601Date.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "shifts",
      type = Shift.type.notNull().list().notNull()
    ).selections(__shifts).build(),
  )

  /**
   * __typename is selected beside the fragment so each error's concrete type is known; the
   * fragment's fields apply only when that __typename is TimeTrackingUserError, the sole possible
   * type listed.
   */
  private val __userErrors: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TimeTrackingUserError",
      possibleTypes = listOf("TimeTrackingUserError")
    ).selections(TimeTrackingUserErrorFieldsSelections.__root).build(),
  )

  private val __userErrorPayload: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "userErrors",
      type = TimeTrackingUserError.type.notNull().list().notNull()
    ).selections(__userErrors).build(),
  )

  /**
   * All three result fields are nullable, so a response may carry shiftsForDay, userErrorPayload,
   * both or neither and still parse.
   */
  private val __addHours: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "shiftsForDay",
      type = ShiftsForDay.type
    ).selections(__shiftsForDay).build(),
    CompiledField.Builder(
      name = "shiftLinkFailed",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "userErrorPayload",
      type = TimeTrackingUserErrorPayload.type
    ).selections(__userErrorPayload).build(),
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "addHours",
      type = ChangeHoursForDayPayload.type
    ).arguments(listOf(
      CompiledArgument.Builder(Mutation.__addHours_input)
        .value(CompiledVariable("input")).build()
    )).selections(__addHours).build(),
  )
}
