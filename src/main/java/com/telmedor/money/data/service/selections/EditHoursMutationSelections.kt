/*
 * Describes, as Apollo compiled selection trees, which fields the editShift mutation asks for and
 * how they nest, so the Apollo runtime can walk the response without parsing query text. __root is
 * the only public entry: it holds editShift with its input argument and leads through __editShift
 * to the day's shifts and the user-error list. Each private list is declared after the lists it
 * nests, because object properties initialize top to bottom and a parent placed above its child
 * would refer to a value not yet set.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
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
import com.telmedor.money.data.service.type.Shift
import com.telmedor.money.data.service.type.ShiftsForDay
import com.telmedor.money.data.service.type.TimeTrackingUserError
import com.telmedor.money.data.service.type.TimeTrackingUserErrorPayload

object EditHoursMutationSelections {
    /**
     * authorName is the only nullable note field, so a note can come back without an author while
     * id, text, isEditable and createdAt must be present.
     */
    private val __notes: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "authorName",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "text",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "isEditable",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "createdAt",
            type = ISO8601DateTime.type.notNull()
        ).build()
    )

    private val __employeeJob: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
        ).build()
    )

    /**
     * clockOutTimestamp is nullable and clockInTimestamp is not, so a shift can have a start but
     * no end. notes is [Note!], because notNull() wraps the element before list() wraps it: the
     * list itself may be null, but no entry in it may be.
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
            name = "id",
            type = GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "notes",
            type = Note.type.notNull().list()
        ).selections(__notes).build(),
        CompiledField.Builder(
            name = "hasTrackerEdits",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "employeeJob",
            type = EmployeeJob.type.notNull()
        ).selections(__employeeJob).build(),
        CompiledField.Builder(
            name = "durationInMinutes",
            type = GraphQLInt.type.notNull()
        ).build()
    )

    /**
     * shifts is [Shift!]!, since the trailing notNull() makes the list itself required, so a day
     * with no shifts comes back as an empty list rather than null.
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
        ).selections(__shifts).build()
    )

    /**
     * __typename is selected beside the fragment so the runtime can match the object's concrete
     * type against the type condition. With TimeTrackingUserError as the only possible type, the
     * fields from TimeTrackingUserErrorFieldsSelections apply only when __typename equals that
     * name.
     */
    private val __userErrors: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "TimeTrackingUserError",
            possibleTypes = listOf("TimeTrackingUserError")
        ).selections(TimeTrackingUserErrorFieldsSelections.__root).build()
    )

    private val __userErrorPayload: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "userErrors",
            type = TimeTrackingUserError.type.notNull().list().notNull()
        ).selections(__userErrors).build()
    )

    /**
     * Both children are nullable, so a payload may carry the updated day, the error payload, both
     * or neither, and readers must handle each case.
     */
    private val __editShift: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "shiftsForDay",
            type = ShiftsForDay.type
        ).selections(__shiftsForDay).build(),
        CompiledField.Builder(
            name = "userErrorPayload",
            type = TimeTrackingUserErrorPayload.type
        ).selections(__userErrorPayload).build()
    )

    /**
     * The input object is spelled out as thirteen keys, each bound to an operation variable of the
     * same name, rather than taken as one value. Adding or renaming an input key means changing
     * both the map key and its CompiledVariable name.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "editShift",
            type = ChangeHoursForDayPayload.type
        ).arguments(listOf(
            CompiledArgument.Builder(Mutation.__editShift_input).value(mapOf(
                "clockInTimestamp" to CompiledVariable("clockInTimestamp"),
                "clockOutTimestamp" to CompiledVariable("clockOutTimestamp"),
                "deleteBreaks" to CompiledVariable("deleteBreaks"),
                "jobId" to CompiledVariable("jobId"),
                "missedMealBreakWaiver" to CompiledVariable("missedMealBreakWaiver"),
                "newBreaks" to CompiledVariable("newBreaks"),
                "noteText" to CompiledVariable("noteText"),
                "projectId" to CompiledVariable("projectId"),
                "shiftId" to CompiledVariable("shiftId"),
                "skippedRestBreakAcknowledgement" to CompiledVariable("skippedRestBreakAcknowledgement"),
                "taskId" to CompiledVariable("taskId"),
                "trackerId" to CompiledVariable("trackerId"),
                "updateBreaks" to CompiledVariable("updateBreaks")
            )).build()
        )).selections(__editShift).build()
    )
}
