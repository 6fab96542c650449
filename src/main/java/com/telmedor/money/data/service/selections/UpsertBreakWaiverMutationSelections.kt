/*
 * Describes the upsertBreakWaiver mutation as Apollo compiled selections: a nullable payload whose
 * only selected field is an optional userErrorPayload listing user errors, each with the argument
 * it concerns and a message. Inner lists are declared first so that each one exists when the list
 * nesting it is built.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.Mutation
import com.telmedor.money.data.service.type.TimeTrackingUserError
import com.telmedor.money.data.service.type.TimeTrackingUserErrorPayload
import com.telmedor.money.data.service.type.UpsertBreakWaiverPayload

object UpsertBreakWaiverMutationSelections {
    /**
     * Both fields are required, so a returned error always names an argument and carries a
     * message.
     */
    private val __userErrors: List<CompiledSelection> = listOf(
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
     * userErrors is typed [TimeTrackingUserError!]!, so when userErrorPayload is present its list
     * may be empty but is never null and holds no null items.
     */
    private val __userErrorPayload: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "userErrors",
            type = TimeTrackingUserError.type.notNull().list().notNull()
        ).selections(
            selections = __userErrors
        ).build()
    )

    private val __upsertBreakWaiver: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "userErrorPayload",
            type = TimeTrackingUserErrorPayload.type
        ).selections(
            selections = __userErrorPayload
        ).build()
    )

    /**
     * The input argument is an object assembled from four separate operation variables, so the
     * caller passes acknowledgedByReviewer, acknowledgedByTracker, date and trackerId individually
     * rather than as one input value.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "upsertBreakWaiver",
            type = UpsertBreakWaiverPayload.type
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    Mutation.__upsertBreakWaiver_input
                ).value(
                    mapOf<String, CompiledVariable>(
                        "acknowledgedByReviewer" to CompiledVariable("acknowledgedByReviewer"),
                        "acknowledgedByTracker" to CompiledVariable("acknowledgedByTracker"),
                        "date" to CompiledVariable("date"),
                        "trackerId" to CompiledVariable("trackerId")
                    )
                ).build()
            )
        ).selections(
            selections = __upsertBreakWaiver
        ).build()
    )
}
