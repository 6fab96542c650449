/*
 * The builder stores the enabled flag in the inherited field map, tagged with typename
 * PushNotificationPreferences, then wraps that map as the result on build.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class PushNotificationPreferencesBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<PushNotificationPreferencesMap>(customScalarAdapters) {
  init {
    __typename = "PushNotificationPreferences"
  }

  // Property is stored in the builder's field map under its own name
  private val enabledDelegate: MutableMap<String, Any?> = __fields

  /**
   * Reading enabled before it is set throws, since the map then holds no such key.
   */
  var enabled: Boolean by enabledDelegate

  override fun build(): PushNotificationPreferencesMap = PushNotificationPreferencesMap(__fields)
}
