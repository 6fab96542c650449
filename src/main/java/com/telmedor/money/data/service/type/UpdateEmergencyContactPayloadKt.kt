/*
 * Inline DSL entry that builds the payload by applying the caller's block to a builder using the
 * scope's scalar adapters.
 */
@file:JvmName("UpdateEmergencyContactPayloadKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildUpdateEmergencyContactPayload(block:
    UpdateEmergencyContactPayloadBuilder.() -> Unit): UpdateEmergencyContactPayloadMap {
  return UpdateEmergencyContactPayloadBuilder(customScalarAdapters).apply(block).build()
}
