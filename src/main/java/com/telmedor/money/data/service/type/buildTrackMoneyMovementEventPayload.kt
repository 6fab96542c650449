/*
 * DSL entry point that creates a builder from the scope's scalar adapters, runs the block on it
 * and then builds the map.
 */
@file:JvmName("TrackMoneyMovementEventPayloadKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildTrackMoneyMovementEventPayload(block:
    TrackMoneyMovementEventPayloadBuilder.() -> Unit):
    TrackMoneyMovementEventPayloadMap {
  return TrackMoneyMovementEventPayloadBuilder(customScalarAdapters).apply(block).build()
}
