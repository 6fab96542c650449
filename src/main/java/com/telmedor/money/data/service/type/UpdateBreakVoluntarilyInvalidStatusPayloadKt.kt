/*
 * Makes a builder with the scope's scalar adapters, runs the caller's block on it to set fields,
 * then builds the map.
 */
@file:JvmName("UpdateBreakVoluntarilyInvalidStatusPayloadKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildUpdateBreakVoluntarilyInvalidStatusPayload(block:
    UpdateBreakVoluntarilyInvalidStatusPayloadBuilder.() -> Unit):
    UpdateBreakVoluntarilyInvalidStatusPayloadMap {
  return UpdateBreakVoluntarilyInvalidStatusPayloadBuilder(customScalarAdapters).apply(block).build()
}
