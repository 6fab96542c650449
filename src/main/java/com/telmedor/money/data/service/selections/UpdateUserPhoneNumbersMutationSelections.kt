/*
 * Describes the fields read back from the updateUserPhoneNumbers mutation: a nullable payload,
 * taking one input variable, that holds a list of phone numbers and a list of user errors. Each
 * list item selects __typename plus an inline fragment whose fields come from a shared fragment
 * selection, so the item's fields are only read when its type matches. Nested lists are declared
 * before the lists that use them because object properties initialize in order.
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
import com.telmedor.money.data.service.fragment.selections.UserPhoneNumberFieldsSelections
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.Mutation
import com.telmedor.money.data.service.type.UpdateUserPhoneNumbersPayload
import com.telmedor.money.data.service.type.UserError
import com.telmedor.money.data.service.type.UserPhoneNumber

object UpdateUserPhoneNumbersMutationSelections {
    /**
     * The fragment lists only UserPhoneNumber as a possible type, so an item reporting any other
     * type yields just its __typename.
     */
    private val __userPhoneNumbers: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "UserPhoneNumber",
            possibleTypes = listOf("UserPhoneNumber")
        ).selections(
            selections = UserPhoneNumberFieldsSelections.__root
        ).build()
    )

    private val __errors: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "UserError",
            possibleTypes = listOf("UserError")
        ).selections(
            selections = UserErrorFieldsSelections.__root
        ).build()
    )

    /**
     * Both lists are nullable but their items are not: notNull is applied before list, giving
     * [UserPhoneNumber!] and [UserError!], so either list may be null while a present list holds
     * no null entries.
     */
    private val __updateUserPhoneNumbers: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "userPhoneNumbers",
            type = UserPhoneNumber.type.notNull().list()
        ).selections(
            selections = __userPhoneNumbers
        ).build(),
        CompiledField.Builder(
            name = "errors",
            type = UserError.type.notNull().list()
        ).selections(
            selections = __errors
        ).build()
    )

    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "updateUserPhoneNumbers",
            type = UpdateUserPhoneNumbersPayload.type
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    Mutation.__updateUserPhoneNumbers_input
                ).value(
                    CompiledVariable("input")
                ).build()
            )
        ).selections(
            selections = __updateUserPhoneNumbers
        ).build()
    )
}
