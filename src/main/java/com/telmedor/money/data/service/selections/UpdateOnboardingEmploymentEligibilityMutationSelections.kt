/*
 * Describes the response shape of the updateOnboardingEmploymentEligibility mutation as Apollo
 * Kotlin compiled selections. The root field receives the operation variable input and returns a
 * payload from which only the errors list is read. Each error's fields are supplied by the shared
 * UserErrorFieldsSelections fragment. The nested lists are declared before the list that uses them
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
import com.telmedor.money.data.service.fragment.selections.UserErrorFieldsSelections
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.Mutation
import com.telmedor.money.data.service.type.UpdateOnboardingEmploymentEligibilityPayload
import com.telmedor.money.data.service.type.UserError

object UpdateOnboardingEmploymentEligibilityMutationSelections {
    /**
     * __typename lets the runtime check each error against the fragment's possibleTypes, and only
     * a UserError gets the fragment's fields.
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
     * errors is [UserError!]: the list may be null, but its elements may not.
     */
    private val __updateOnboardingEmploymentEligibility: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "errors",
                type = UserError.type.notNull().list(),
            ).selections(
                selections = __errors,
            ).build()
        )

    /**
     * The payload's type carries no notNull, so the field can be null.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "updateOnboardingEmploymentEligibility",
            type = UpdateOnboardingEmploymentEligibilityPayload.type
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    Mutation.__updateOnboardingEmploymentEligibility_input,
                ).value(
                    CompiledVariable("input")
                ).build()
            )
        ).selections(
            selections = __updateOnboardingEmploymentEligibility
        ).build()
    )
}
