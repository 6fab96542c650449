/*
 * Describes, as a tree of Apollo compiled selections, which fields the
 * updateRepaymentDirectDeposit mutation reads back. The mutation has one non-null result field
 * that takes the caller's input variable. Its concrete type is told apart by __typename and then
 * filled from one of two inline fragments: a failure with a message and an optional suggestion, or
 * a success with an amount. Each private list is built before the list that nests it, and __root,
 * the only public member, comes last because object properties initialize top to bottom; moving it
 * up would make it read lists that are still null.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.Mutation
import com.telmedor.money.data.service.type.USDollars
import com.telmedor.money.data.service.type.UpdateRepaymentDirectDepositResult

object UpdateRepaymentDirectDepositMutationSelections {
    /**
     * Read only when __typename is UpdateRepaymentDirectDepositFail; message must be present,
     * while suggestion may be null.
     */
    private val __onUpdateRepaymentDirectDepositFail: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "message",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "suggestion",
            type = GraphQLString.type
        ).build()
    )

    private val __onUpdateRepaymentDirectDepositSuccess: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "amount",
            type = USDollars.type.notNull()
        ).build()
    )

    private val __updateRepaymentDirectDeposit: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "UpdateRepaymentDirectDepositFail",
            possibleTypes = listOf("UpdateRepaymentDirectDepositFail")
        ).selections(
            selections = __onUpdateRepaymentDirectDepositFail
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "UpdateRepaymentDirectDepositSuccess",
            possibleTypes = listOf("UpdateRepaymentDirectDepositSuccess")
        ).selections(
            selections = __onUpdateRepaymentDirectDepositSuccess
        ).build()
    )

    /**
     * The whole input object is passed through as the single variable input, not assembled field
     * by field.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "updateRepaymentDirectDeposit",
            type = UpdateRepaymentDirectDepositResult.type.notNull()
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    Mutation.__updateRepaymentDirectDeposit_input
                ).value(
                    CompiledVariable("input")
                ).build()
            )
        ).selections(
            selections = __updateRepaymentDirectDeposit
        ).build()
    )
}
