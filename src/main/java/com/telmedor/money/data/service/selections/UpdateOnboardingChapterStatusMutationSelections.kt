/*
 * Describes the response shape of the updateOnboardingChapterStatus mutation as Apollo Kotlin
 * compiled selections. The root field receives the operation variable input and returns a payload
 * from which two lists are read: errors and onboardingChapterStatuses. Each element's fields come
 * from a shared fragment's selections rather than being listed here, so a field added to
 * UserErrorFieldsSelections or ChapterStatusFieldsSelections is read here too.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.fragment.selections.ChapterStatusFieldsSelections
import com.telmedor.money.data.service.fragment.selections.UserErrorFieldsSelections
import com.telmedor.money.data.service.type.ChapterStatus
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.Mutation
import com.telmedor.money.data.service.type.UpdateOnboardingChapterStatusPayload
import com.telmedor.money.data.service.type.UserError

object UpdateOnboardingChapterStatusMutationSelections {
    /**
     * __typename is selected so the UserError fragment applies only to objects whose type matches
     * its single possible type.
     */
    private val __errors: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "UserError",
                possibleTypes = listOf(
                    "UserError"
                )
            ).selections(
                selections = UserErrorFieldsSelections.__root
            ).build()
        )

    /**
     * The same pattern applies to chapter statuses: the ChapterStatus fragment's fields are read
     * only when an element's __typename is ChapterStatus.
     */
    private val __onboardingChapterStatuses: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "ChapterStatus",
                possibleTypes = listOf(
                    "ChapterStatus"
                )
            ).selections(
                selections = ChapterStatusFieldsSelections.__root
            ).build()
        )

    /**
     * Both lists are nullable with non-null elements, [UserError!] and [ChapterStatus!], so either
     * may be absent from the payload independently of the other.
     */
    private val __updateOnboardingChapterStatus: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "errors",
                type = UserError.type.notNull().list(),
            ).selections(
                selections = __errors,
            ).build(),
            CompiledField.Builder(
                name = "onboardingChapterStatuses",
                type = ChapterStatus.type.notNull().list(),
            ).selections(
                selections = __onboardingChapterStatuses,
            ).build()
        )

    /**
     * input is bound to the operation variable, and the payload may be null since its type has no
     * notNull.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "updateOnboardingChapterStatus",
            type = UpdateOnboardingChapterStatusPayload.type
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    Mutation.__updateOnboardingChapterStatus_input,
                ).value(
                    CompiledVariable("input")
                ).build()
            )
        ).selections(
            selections = __updateOnboardingChapterStatus
        ).build()
    )
}
