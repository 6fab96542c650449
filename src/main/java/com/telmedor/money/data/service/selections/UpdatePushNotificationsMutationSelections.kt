/*
 * Describes the setPushNotificationsPreference mutation as compiled selections. No fragments or
 * __typename are used: the payload directly reads the non-null preference object's enabled flag
 * and a list of PushNotificationServiceError entries with their fields spelled out inline. __root
 * ties these together under one field that takes the input variable.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.Mutation
import com.telmedor.money.data.service.type.PushNotificationPreferences
import com.telmedor.money.data.service.type.PushNotificationServiceError
import com.telmedor.money.data.service.type.SetPushNotificationsPreferencePayload

object UpdatePushNotificationsMutationSelections {
  /**
   * enabled is the only preference field read back, and it is a non-null Boolean.
   */
  private val __pushNotificationPreferences: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "enabled",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * Error fields are listed inline rather than through a shared fragment; only code is non-null,
   * while errorDescription, failureReason and internalFailureReason may each be null.
   */
  private val __errors: List<CompiledSelection> = listOf(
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
   * pushNotificationPreferences is non-null, and errors is [PushNotificationServiceError!]!, so a
   * null at either level breaks the declared response type.
   */
  private val __setPushNotificationsPreference: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "pushNotificationPreferences",
      type = PushNotificationPreferences.type.notNull()
    ).selections(
      selections = __pushNotificationPreferences
    ).build(),
    CompiledField.Builder(
      name = "errors",
      type = PushNotificationServiceError.type.notNull().list().notNull()
    ).selections(
      selections = __errors
    ).build()
  )

  /**
   * The payload field itself is nullable; its argument binds
   * Mutation.__setPushNotificationsPreference_input to the variable input.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "setPushNotificationsPreference",
      type = SetPushNotificationsPreferencePayload.type
    ).arguments(
      arguments = listOf(
        CompiledArgument.Builder(
          Mutation.__setPushNotificationsPreference_input
        ).value(
          value = CompiledVariable("input")
        ).build()
      )
    ).selections(
      selections = __setPushNotificationsPreference
    ).build()
  )
}
