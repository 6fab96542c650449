/*
 * Lets a BuilderScope produce a TimeTrackingUserErrorPayloadMap through a configured builder.
 */
@file:JvmName("TimeTrackingUserErrorPayloadKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildTimeTrackingUserErrorPayload(block:
    TimeTrackingUserErrorPayloadBuilder.() -> Unit): TimeTrackingUserErrorPayloadMap {
  val builder = TimeTrackingUserErrorPayloadBuilder(this.customScalarAdapters)
  // The caller's block sets the fields before build() is called.
  builder.block()
  return builder.build()
}
