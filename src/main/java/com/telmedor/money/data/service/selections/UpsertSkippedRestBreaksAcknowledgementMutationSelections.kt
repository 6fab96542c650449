/*
 * Describes the upsertSkippedRestBreaksAcknowledgement mutation as Apollo compiled selections: a
 * nullable payload whose only selected field is an optional userErrorPayload listing user errors
 * by argument and message. Each inner list is declared before the one that nests it, and __root
 * comes last, since the object initializes its properties top to bottom.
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
import com.telmedor.money.data.service.type.UpsertSkippedRestBreaksAcknowledgementPayload

object UpsertSkippedRestBreaksAcknowledgementMutationSelections {
    /**
     * Both fields are non-null, so each error names its argument and gives a message.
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
     * Typed [TimeTrackingUserError!]!: when the payload is present, the list is present too, may
     * be empty, and holds no null items.
     */
    private val __userErrorPayload: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "userErrors",
            type = TimeTrackingUserError.type.notNull().list().notNull()
        ).selections(
            selections = __userErrors
        ).build()
    )

    private val __upsertSkippedRestBreaksAcknowledgement: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "userErrorPayload",
            type = TimeTrackingUserErrorPayload.type
        ).selections(
            selections = __userErrorPayload
        ).build()
    )

    /**
     * The input object is built from three operation variables, date, trackerId and
     * voluntarilySkipped, so each is supplied separately and none is passed as a whole input
     * value.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "upsertSkippedRestBreaksAcknowledgement",
            type = UpsertSkippedRestBreaksAcknowledgementPayload.type
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    Mutation.__upsertSkippedRestBreaksAcknowledgement_input
                ).value(
                    mapOf<String, CompiledVariable>(
                        "date" to CompiledVariable("date"),
                        "trackerId" to CompiledVariable("trackerId"),
                        "voluntarilySkipped" to CompiledVariable("voluntarilySkipped")
                    )
                ).build()
            )
        ).selections(
            selections = __upsertSkippedRestBreaksAcknowledgement
        ).build()
    )
}
