/*
 * Describes the response tree of the endShiftBreak mutation: a nullable payload holding an
 * optional user-error wrapper and an optional updated shift. The Apollo runtime starts at __root,
 * binds the input variable, and then descends into the private lists, using __typename to apply
 * the shared Shift and TimeTrackingUserError field sets.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.fragment.selections.ShiftFieldsSelections
import com.telmedor.money.data.service.fragment.selections.TimeTrackingUserErrorFieldsSelections
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.Mutation
import com.telmedor.money.data.service.type.Shift
import com.telmedor.money.data.service.type.ShiftWithBreaksPayload
import com.telmedor.money.data.service.type.TimeTrackingUserError
import com.telmedor.money.data.service.type.TimeTrackingUserErrorPayload

object EndShiftBreakMutationSelections {
    private val __userErrors: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename" , GraphQLString.type.notNull()).build(),

        CompiledFragment.Builder(
            typeCondition = "TimeTrackingUserError",
            possibleTypes = listOf("TimeTrackingUserError")
        ).selections(TimeTrackingUserErrorFieldsSelections.__root).build()
    )

    /**
     * userErrors is typed [TimeTrackingUserError!]!, so both the list and its entries are non-null
     * whenever the enclosing payload is present, though the list may be empty.
     */
    private val __userErrorPayload: List<CompiledSelection> = listOf(
        CompiledField.Builder("userErrors" , TimeTrackingUserError.type.notNull().list().notNull())
            .selections(__userErrors).build()
    )

    /**
     * The fragment's only possible type is Shift, so for a Shift object __typename matches and
     * ShiftFieldsSelections supplies the fields.
     */
    private val __updatedShift: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename" , GraphQLString.type.notNull()).build(),

        CompiledFragment.Builder(
            typeCondition = "Shift",
            possibleTypes = listOf("Shift")
        ).selections(ShiftFieldsSelections.__root).build()
    )

    /**
     * Both fields are nullable, so a response can carry errors, an updated shift, both, or
     * neither, and callers must check each one.
     */
    private val __endShiftBreak: List<CompiledSelection> = listOf(
        CompiledField.Builder("userErrorPayload" , TimeTrackingUserErrorPayload.type).selections(__userErrorPayload).build(),
        CompiledField.Builder("updatedShift" , Shift.type).selections(__updatedShift).build()
    )

    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("endShiftBreak" , ShiftWithBreaksPayload.type)
            .arguments(listOf(
                CompiledArgument.Builder(Mutation.__endShiftBreak_input).value(CompiledVariable("input")).build()
            ))
            .selections(__endShiftBreak).build()
    )
}
