/*
 * Runs a caller's block on a new activation payload builder that uses this scope's scalar
 * adapters, then returns the built field map.
 */
@file:JvmName("ActivateGlicRxDiscountCardPayloadKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildActivateGlicRxDiscountCardPayload(
  block: ActivateGlicRxDiscountCardPayloadBuilder.() -> Unit
): ActivateGlicRxDiscountCardPayloadMap {
  val builder = ActivateGlicRxDiscountCardPayloadBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
