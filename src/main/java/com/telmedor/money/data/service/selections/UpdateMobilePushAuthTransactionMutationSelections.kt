/*
 * Describes the response shape of the mobilePushAuthUpdateTransaction mutation as Apollo Kotlin
 * compiled selections. The root field takes two arguments, status and uuid, each bound to the
 * operation variable of the same name, and returns a result with several possible concrete types.
 * Which fields are read depends on the returned __typename: one inline fragment per outcome
 * selects the transaction for a success, a message for the expired, already-handled and
 * backup-method cases, or the errors of a failure. The per-outcome lists are declared before the
 * list that uses them because object properties initialize in declaration order.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.ISO8601DateTime
import com.telmedor.money.data.service.type.MobilePushAuthStatus
import com.telmedor.money.data.service.type.MobilePushAuthTransaction
import com.telmedor.money.data.service.type.MobilePushAuthUpdateTransactionResult
import com.telmedor.money.data.service.type.Mutation
import com.telmedor.money.data.service.type.UserError

object UpdateMobilePushAuthTransactionMutationSelections {
    /**
     * Fields of the transaction on success: uuid, status and expiresAt are all non-null, and
     * expiresAt is of the ISO8601DateTime type.
     */
    private val __mobilePushAuthTransaction: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "uuid",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "status",
                type = MobilePushAuthStatus.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "expiresAt",
                type = ISO8601DateTime.type.notNull()
            ).build()
        )

    /**
     * The success outcome must carry its transaction, since the field is non-null.
     */
    private val __onMobilePushAuthUpdateTransactionSuccess: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "mobilePushAuthTransaction",
                type = MobilePushAuthTransaction.type.notNull()
            ).selections(
                selections = __mobilePushAuthTransaction,
            ).build()
        )

    /**
     * The expired, already-handled and backup-method outcomes each select only a non-null message.
     * They are kept as three separate lists even though their contents match.
     */
    private val __onMobilePushAuthUpdateTransactionExpiredTransaction: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "message",
                type = GraphQLString.type.notNull()
            ).build()
        )

    private val __onMobilePushAuthUpdateTransactionAlreadyHandled: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "message",
                type = GraphQLString.type.notNull()
            ).build()
        )

    private val __onMobilePushAuthUpdateTransactionBackupMethodInProgress: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "message",
                type = GraphQLString.type.notNull()
            ).build()
        )

    /**
     * The errors of a failure give the offending argument and a message, both non-null.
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
     * A failure always holds an errors list typed [UserError!]!, which may be empty but never
     * null.
     */
    private val __onMobilePushAuthUpdateTransactionFailure: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "errors",
                type = UserError.type.notNull().list().notNull(),
            ).selections(
                selections = __errors,
            ).build()
        )

    /**
     * __typename must be selected so the runtime can pick the fragment to apply, and each fragment
     * lists exactly one possible type. So for a result whose __typename is
     * MobilePushAuthUpdateTransactionFailure, only the errors field is read and the fields of the
     * other four fragments are absent. A __typename matching none of the five leaves only
     * __typename itself.
     */
    private val __mobilePushAuthUpdateTransaction: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "MobilePushAuthUpdateTransactionSuccess",
                possibleTypes = listOf(
                    "MobilePushAuthUpdateTransactionSuccess"
                )
            ).selections(
                selections = __onMobilePushAuthUpdateTransactionSuccess
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "MobilePushAuthUpdateTransactionExpiredTransaction",
                possibleTypes = listOf(
                    "MobilePushAuthUpdateTransactionExpiredTransaction"
                )
            ).selections(
                selections = __onMobilePushAuthUpdateTransactionExpiredTransaction
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "MobilePushAuthUpdateTransactionAlreadyHandled",
                possibleTypes = listOf(
                    "MobilePushAuthUpdateTransactionAlreadyHandled"
                )
            ).selections(
                selections = __onMobilePushAuthUpdateTransactionAlreadyHandled
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "MobilePushAuthUpdateTransactionBackupMethodInProgress",
                possibleTypes = listOf(
                    "MobilePushAuthUpdateTransactionBackupMethodInProgress"
                )
            ).selections(
                selections = __onMobilePushAuthUpdateTransactionBackupMethodInProgress
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "MobilePushAuthUpdateTransactionFailure",
                possibleTypes = listOf(
                    "MobilePushAuthUpdateTransactionFailure"
                )
            ).selections(
                selections = __onMobilePushAuthUpdateTransactionFailure
            ).build()
        )

    /**
     * Arguments are listed status then uuid, and each takes its value from the like-named
     * operation variable at execution rather than from a literal. The result field has no notNull,
     * so it may be null.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "mobilePushAuthUpdateTransaction",
            type = MobilePushAuthUpdateTransactionResult.type
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    Mutation.__mobilePushAuthUpdateTransaction_status,
                ).value(
                    CompiledVariable("status")
                ).build(),
                CompiledArgument.Builder(
                    Mutation.__mobilePushAuthUpdateTransaction_uuid,
                ).value(
                    CompiledVariable("uuid")
                ).build()
            )
        ).selections(
            selections = __mobilePushAuthUpdateTransaction
        ).build()
    )
}
