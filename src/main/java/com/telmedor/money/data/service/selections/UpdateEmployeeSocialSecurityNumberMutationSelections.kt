/*
 * Describes the response shape of the updateEmployeeSocialSecurityNumber mutation as Apollo Kotlin
 * compiled selections, which the Apollo runtime reads, for example when normalizing a response
 * into its cache. The root field takes its argument from the operation variable input. It returns
 * a payload from which only the errors list is read, and each error's fields come from the shared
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
import com.telmedor.money.data.service.type.UpdateEmployeeSocialSecurityNumberPayload
import com.telmedor.money.data.service.type.UserError

object UpdateEmployeeSocialSecurityNumberMutationSelections {
    /**
     * __typename is selected beside the fragment so the runtime can match each error object
     * against possibleTypes. Only an object whose __typename is UserError gets the fragment's
     * fields.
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
     * errors is typed [UserError!], so the list itself may be null but none of its elements may
     * be.
     */
    private val __updateEmployeeSocialSecurityNumber: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "errors",
                type = UserError.type.notNull().list(),
            ).selections(
                selections = __errors,
            ).build()
        )

    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "updateEmployeeSocialSecurityNumber",
            type = UpdateEmployeeSocialSecurityNumberPayload.type
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    Mutation.__updateEmployeeSocialSecurityNumber_input,
                ).value(
                    CompiledVariable("input")
                ).build()
            )
        ).selections(
            selections = __updateEmployeeSocialSecurityNumber
        ).build()
    )
}
