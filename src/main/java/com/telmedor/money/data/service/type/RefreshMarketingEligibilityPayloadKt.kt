/*
 * Scope extension that builds a builder with the scope's scalar adapters, runs the configuring
 * block on it, and returns the resulting map.
 */
@file:JvmName("RefreshMarketingEligibilityPayloadKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildRefreshMarketingEligibilityPayload(
  block: RefreshMarketingEligibilityPayloadBuilder.() -> Unit,
): RefreshMarketingEligibilityPayloadMap {
  val builder = RefreshMarketingEligibilityPayloadBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
