/*
 * Describes the registerDeviceToken mutation's response for the Apollo runtime: a nullable payload
 * holding a non-null list of push-notification errors, each with a required code and three
 * optional text fields.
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
import com.telmedor.money.data.service.type.PushNotificationServiceError
import com.telmedor.money.data.service.type.RegisterDeviceTokenPayload

object EnrollDeviceTokenMutationSelections {
    private val __errors: List<CompiledSelection> = listOf(
        CompiledField.Builder("code" , GraphQLString.type.notNull()).build(),
        CompiledField.Builder("errorDescription" , GraphQLString.type).build(),
        CompiledField.Builder("failureReason" , GraphQLString.type).build(),
        CompiledField.Builder("internalFailureReason" , GraphQLString.type).build()
    )

    /**
     * errors is typed [PushNotificationServiceError!]!, so a present payload always has a list,
     * which can be empty.
     */
    private val __registerDeviceToken: List<CompiledSelection> = listOf(
        CompiledField.Builder("errors" , PushNotificationServiceError.type.notNull().list().notNull())
            .selections(__errors).build()
    )

    /**
     * The input object is built here: deviceToken comes from the operation variable, while
     * platform is the constant ANDROID, so callers cannot send any other platform value.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("registerDeviceToken" , RegisterDeviceTokenPayload.type)
            .arguments(listOf(
                CompiledArgument.Builder(Mutation.__registerDeviceToken_input).value(mapOf<String, Any?>(
                    "deviceToken" to CompiledVariable("deviceToken"),
                    "platform" to "ANDROID"
                )).build()
            ))
            .selections(__registerDeviceToken).build()
    )
}
