/*
 * Describes the response shape of the updateExpenseStatus mutation as Apollo Kotlin compiled
 * selections. The root field takes its input argument from the operation variable input. It
 * selects a success flag, the updated expenses and the errors, each nested list declared above the
 * list that uses it because object properties initialize in declaration order. Unlike the other
 * mutations shown, errors here selects message directly rather than through __typename and a
 * shared fragment.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.ExpenseActionType
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.Mutation
import com.telmedor.money.data.service.type.OneTimeReimbursement
import com.telmedor.money.data.service.type.OneTimeReimbursementStatus
import com.telmedor.money.data.service.type.UpdateExpenseStatusPayload
import com.telmedor.money.data.service.type.UserError

object UpdateExpenseStatusMutationSelections {
    /**
     * Per-expense fields: id, status and availableActions are non-null, while statusReason and
     * approvedBy may be null. availableActions is typed [ExpenseActionType!]!, so an expense
     * always carries a list with no null entries, possibly empty. As an enum list, it has no
     * sub-selections.
     */
    private val __expenses: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "id",
                type = GraphQLID.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "status",
                type = OneTimeReimbursementStatus.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "statusReason",
                type = GraphQLString.type
            ).build(),
            CompiledField.Builder(
                name = "approvedBy",
                type = GraphQLString.type
            ).build(),
            CompiledField.Builder(
                name = "availableActions",
                type = ExpenseActionType.type.notNull().list().notNull(),
            ).build()
        )

    private val __errors: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "message",
                type = GraphQLString.type.notNull()
            ).build()
        )

    /**
     * expenses is [OneTimeReimbursement!] and may be null as a whole, whereas errors is
     * [UserError!]!. The response must therefore always hold an errors list, which may be empty.
     */
    private val __updateExpenseStatus: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "success",
                type = GraphQLBoolean.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "expenses",
                type = OneTimeReimbursement.type.notNull().list(),
            ).selections(
                selections = __expenses,
            ).build(),
            CompiledField.Builder(
                name = "errors",
                type = UserError.type.notNull().list().notNull(),
            ).selections(
                selections = __errors,
            ).build()
        )

    /**
     * The payload type carries no notNull, so the mutation field itself may come back null, and
     * then none of the nested selections apply.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "updateExpenseStatus",
            type = UpdateExpenseStatusPayload.type
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    Mutation.__updateExpenseStatus_input,
                ).value(
                    CompiledVariable("input")
                ).build()
            )
        ).selections(
            selections = __updateExpenseStatus
        ).build()
    )
}
