/*
 * Selects the fields of a push notification service error: a required code string and three
 * nullable text fields for the error description and failure reasons, all flat with no nested
 * objects.
 */
package com.telmedor.money.data.service.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection
import com.telmedor.money.data.service.type.GraphQLString

object PushNotificationServiceErrorFieldsSelections {
  val __root: List<CompiledSelection> = listOf<CompiledSelection>(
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
}
