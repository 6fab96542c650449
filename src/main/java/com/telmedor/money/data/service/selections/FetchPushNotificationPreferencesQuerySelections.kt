/*
 * Selects the single non-null enabled flag under the non-null pushNotificationPreferences root.
 * The child list is declared first because __root captures it when the object initializes.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.PushNotificationPreferences

object FetchPushNotificationPreferencesQuerySelections {
  private val pushNotificationPreferences: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "enabled",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "pushNotificationPreferences",
      type = PushNotificationPreferences.type.notNull()
    ).selections(
      selections = pushNotificationPreferences
    ).build()
  )
}
