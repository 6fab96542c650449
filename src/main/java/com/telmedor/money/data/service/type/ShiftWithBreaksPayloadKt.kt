/*
 * Runs the caller's block on a fresh ShiftWithBreaksPayloadBuilder, using the scope's scalar
 * adapters, and returns the built map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildShiftWithBreaksPayload(block: ShiftWithBreaksPayloadBuilder.() -> Unit): ShiftWithBreaksPayloadMap {
  val builder = ShiftWithBreaksPayloadBuilder(customScalarAdapters)
  block(builder)
  return builder.build()
}
