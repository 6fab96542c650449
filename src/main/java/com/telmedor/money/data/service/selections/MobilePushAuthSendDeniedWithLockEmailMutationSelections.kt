/*
 * Describes, as Apollo runtime data, the mobilePushAuthSendDeniedWithLockEmail mutation and the
 * payload fields read back from it. The root field takes one input object built from the
 * transactionUuid variable. It nests the payload selections, which in turn nest the list of user
 * errors.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.MobilePushAuthSendDeniedWithLockEmailPayload
import com.telmedor.money.data.service.type.Mutation
import com.telmedor.money.data.service.type.UserError

object MobilePushAuthSendDeniedWithLockEmailMutationSelections {
    private val __userErrors: List<CompiledSelection> = listOf(
        CompiledField.Builder("argument", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("message", GraphQLString.type.notNull()).build()
    )

    /**
     * unlockToken is nullable while userId is required. userErrors is a non-null list of non-null
     * items, so it may be empty but never null.
     */
    private val __mobilePushAuthSendDeniedWithLockEmail: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "unlockToken",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "userId",
            type = GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder("userErrors",
            UserError.type.notNull().list().notNull()).selections(__userErrors).build()
    )

    /**
     * The input argument is an object literal whose map supplies one field, transactionUuid, taken
     * from the operation variable of that name. The payload itself is nullable.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "mobilePushAuthSendDeniedWithLockEmail",
            type = MobilePushAuthSendDeniedWithLockEmailPayload.type
        ).arguments(listOf(
            CompiledArgument.Builder(Mutation.__mobilePushAuthSendDeniedWithLockEmail_input)
                .value(mapOf("transactionUuid" to CompiledVariable("transactionUuid"))).build()
        )).selections(__mobilePushAuthSendDeniedWithLockEmail).build()
    )
}
