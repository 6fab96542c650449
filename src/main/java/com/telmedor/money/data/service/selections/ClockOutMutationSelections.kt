/*
 * Describes the response shape of the clockOut mutation as nested Apollo compiled selection lists.
 * The tree is rooted at the public __root and linked downward through selections(). The payload
 * carries the shift that was still open, the day's shifts and any user errors. __root maps the
 * mutation's input object to seven operation variables, including the break inputs newBreaks and
 * missedBreakAcknowledgements that clockIn does not send. Child lists sit above their parents
 * because object properties initialize in declaration order.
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
import com.telmedor.money.data.service.type.ClockOutPayload
import com.telmedor.money.data.service.type.EmployeeJob
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLInt
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.ISO8601DateTime
import com.telmedor.money.data.service.type.Mutation
import com.telmedor.money.data.service.type.Note
import com.telmedor.money.data.service.type.Project
import com.telmedor.money.data.service.type.Shift
import com.telmedor.money.data.service.type.ShiftsForDay
import com.telmedor.money.data.service.type.TimeTrackingUserError
import com.telmedor.money.data.service.type.TimeTrackingUserErrorPayload

object ClockOutMutationSelections {
  private val __employeeJob: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build()
  )

  /**
   * Each note must carry createdAt, id, isEditable and text; only authorName may be null.
   */
  private val __notes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "authorName",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "createdAt",
      type = ISO8601DateTime.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "isEditable",
      type = GraphQLBoolean.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "text",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  private val __project: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  /**
   * Uses the same __typename-plus-fragment pattern as clockIn: the fields from
   * GeofencingFragmentSelections merge in only when the typename is "Shift". Unlike clockIn's
   * shift, this one requests clockOutTimestamp, which is nullable, and durationInMinutes. notes is
   * a nullable list of non-null notes.
   */
  private val __mostRecentOpenShift: List<CompiledSelection> = listOf(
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
    CompiledField.Builder(
      name = "clockOutTimestamp",
      type = ISO8601DateTime.type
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
      name = "durationInMinutes",
      type = GraphQLInt.type.notNull()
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
      name = "notes",
      type = Note.type.notNull().list()
    )
    .selections(__notes)
    .build(),
    CompiledField.Builder(
      name = "project",
      type = Project.type
    )
    .selections(__project)
    .build()
  )

  /**
   * Each shift of the day requests its id and a nullable clockOutTimestamp. It gets its break
   * fields from BreaksFragmentSelections through a fragment matched on the typename "Shift".
   */
  private val __shifts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "clockOutTimestamp",
      type = ISO8601DateTime.type
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Shift",
      possibleTypes = listOf("Shift")
    )
    .selections(
      selections = BreaksFragmentSelections.__root
    )
    .build()
  )

  /**
   * shifts is non-null at both the list and the element level, so when shiftsForDay is present it
   * is a list, possibly empty, with no null entries.
   */
  private val __shiftsForDay: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "shifts",
      type = Shift.type.notNull().list().notNull()
    )
    .selections(__shifts)
    .build()
  )

  /**
   * These errors request only message, with no __typename or fragment, unlike the error selections
   * for clockIn.
   */
  private val __userErrors: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  private val __userErrorPayload: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "userErrors",
      type = TimeTrackingUserError.type.notNull().list().notNull()
    )
    .selections(__userErrors)
    .build()
  )

  /**
   * All three payload fields are nullable, so any of them may be absent from a response.
   */
  private val __clockOut: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "mostRecentOpenShift",
      type = Shift.type
    )
    .selections(__mostRecentOpenShift)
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
   * Takes a single argument, Mutation.__clockOut_input, whose seven input keys each read the
   * operation variable of the same name.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "clockOut",
      type = ClockOutPayload.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(Mutation.__clockOut_input).value(mapOf(
        "approvedWorkLocationId" to CompiledVariable("approvedWorkLocationId"),
        "creationReason" to CompiledVariable("creationReason"),
        "geofencing" to CompiledVariable("geofencing"),
        "missedBreakAcknowledgements" to CompiledVariable("missedBreakAcknowledgements"),
        "newBreaks" to CompiledVariable("newBreaks"),
        "platform" to CompiledVariable("platform"),
        "trackerId" to CompiledVariable("trackerId")
      )).build()
    ))
    .selections(__clockOut)
    .build()
  )
}
