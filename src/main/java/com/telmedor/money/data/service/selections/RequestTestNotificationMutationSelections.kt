/*
 * Describes the requestTestNotification mutation's response for Apollo. A nullable payload field,
 * bound to the operation's input variable, returns only a list of push-notification service
 * errors.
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
import com.telmedor.money.data.service.type.RequestTestNotificationPayload

object RequestTestNotificationMutationSelections {
  /**
   * There is no __typename and no fragment, since the items are read as one concrete type. Only
   * code is non-null, so the description and both failure reasons may be missing on any error.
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
   * Both the list and its items are declared non-null, so a payload that reports no problems still
   * yields a list, possibly empty.
   */
  private val __requestTestNotification: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "errors",
      type = PushNotificationServiceError.type.notNull().list().notNull()
    ).selections(__errors).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "requestTestNotification",
      type = RequestTestNotificationPayload.type
    ).arguments(listOf(
      CompiledArgument.Builder(Mutation.__requestTestNotification_input).value(CompiledVariable("input")).build()
    )).selections(__requestTestNotification).build()
  )
}
