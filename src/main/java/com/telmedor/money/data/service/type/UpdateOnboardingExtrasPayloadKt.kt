/*
 * Builds an UpdateOnboardingExtrasPayloadMap in one call by creating a builder with the scope's
 * adapters, running the block on it, then building it.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildUpdateOnboardingExtrasPayload(block:
    UpdateOnboardingExtrasPayloadBuilder.() -> Unit): UpdateOnboardingExtrasPayloadMap {
  val builder = UpdateOnboardingExtrasPayloadBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
