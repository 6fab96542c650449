/*
 * Describes the selection tree of the mutation that deactivates a push notification device token.
 * Only the errors list is selected from the payload.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.DeactivateDeviceTokenPayload
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.Mutation
import com.telmedor.money.data.service.type.PushNotificationServiceError

object DeactivateDeviceTokenMutationSelections {
  /**
   * Only code is non-null; errorDescription, failureReason and internalFailureReason may each be
   * null.
   */
  private val __errors = listOf(
    CompiledField.Builder(
      name = "code", 
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "errorDescription", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "failureReason", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "internalFailureReason", 
      type = GraphQLString.type
    ).build()
  )

  /**
   * Unlike the withdrawal mutation's errors, this list is non-null both as a whole and in each
   * element. A response must therefore carry a list, which may be empty and may hold no null
   * entries.
   */
  private val __deactivateDeviceToken = listOf(
    CompiledField.Builder(
      name = "errors", 
      type = PushNotificationServiceError.type.notNull().list().notNull()
    ).selections(
      selections = __errors
    ).build()
  )

  /**
   * The input object is built inline. deviceToken comes from the operation variable of the same
   * name, while platform is the fixed value ANDROID, so every request made with these selections
   * sends ANDROID.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "deactivateDeviceToken", 
      type = DeactivateDeviceTokenPayload.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          Mutation.__deactivateDeviceToken_input
        ).value(
          value = mapOf<String, Any>(
            "deviceToken" to CompiledVariable(name = "deviceToken"), 
            "platform" to "ANDROID"
          )
        ).build()
      )
    ).selections(
      selections = __deactivateDeviceToken
    ).build()
  )
}
