/*
 * Describes the response shape of the updateMemberExpense mutation as Apollo Kotlin compiled
 * selections. The root field receives the operation variable input and returns a payload from
 * which a non-null success flag and an optional errors list are read.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.Mutation
import com.telmedor.money.data.service.type.UpdateMemberExpensePayload
import com.telmedor.money.data.service.type.UserError

object UpdateMemberExpenseMutationSelections {
    /**
     * Each error yields the argument and message strings, both non-null, selected directly on
     * UserError without __typename or a fragment.
     */
    private val __errors: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "argument",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "message",
                type = GraphQLString.type.notNull()
            ).build()
        )

    /**
     * errors is [UserError!]: the list may be null, but any element present must be a UserError
     * object.
     */
    private val __updateMemberExpense: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "success",
                type = GraphQLBoolean.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "errors",
                type = UserError.type.notNull().list(),
            ).selections(
                selections = __errors,
            ).build()
        )

    /**
     * The payload itself is nullable, since its type has no notNull.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "updateMemberExpense",
            type = UpdateMemberExpensePayload.type
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    Mutation.__updateMemberExpense_input,
                ).value(
                    CompiledVariable("input")
                ).build()
            )
        ).selections(
            selections = __updateMemberExpense
        ).build()
    )
}
