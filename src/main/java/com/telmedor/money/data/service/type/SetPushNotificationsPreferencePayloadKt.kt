/*
 * Creates a payload builder with the scope's customScalarAdapters, runs the caller's block on it,
 * and returns the built map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildSetPushNotificationsPreferencePayload(block: SetPushNotificationsPreferencePayloadBuilder.() -> Unit): SetPushNotificationsPreferencePayloadMap {
  val builder = SetPushNotificationsPreferencePayloadBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
