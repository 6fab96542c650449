/*
 * The companion names the PushNotificationPreferences schema type and serves as the builder
 * factory, giving each caller a fresh builder bound to the supplied scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class PushNotificationPreferences {
  companion object : BuilderFactory<PushNotificationPreferencesBuilder> {
    val type: ObjectType = ObjectType.Builder("PushNotificationPreferences").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters) =
        PushNotificationPreferencesBuilder(customScalarAdapters)
  }
}
