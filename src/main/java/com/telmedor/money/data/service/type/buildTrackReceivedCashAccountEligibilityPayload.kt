/*
 * Creates an eligibility payload builder from the scope's scalar adapters, applies the caller's
 * block to set its fields and returns the built read-only map.
 */
@file:JvmName("TrackReceivedCashAccountEligibilityPayloadKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildTrackReceivedCashAccountEligibilityPayload(block:
    TrackReceivedCashAccountEligibilityPayloadBuilder.() -> Unit):
    TrackReceivedCashAccountEligibilityPayloadMap {
  return TrackReceivedCashAccountEligibilityPayloadBuilder(customScalarAdapters).apply(block).build()
}
