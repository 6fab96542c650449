/*
 * Builds a payload map for a caller-chosen typename. It creates the builder with the scope's
 * adapters, applies the block, sets the typename and then builds.
 */
@file:JvmName("PerformUserRoleRecommendationActionPayloadKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildOtherPerformUserRoleRecommendationActionPayload(typename: kotlin.String,
    block: OtherPerformUserRoleRecommendationActionPayloadBuilder.() -> kotlin.Unit):
    OtherPerformUserRoleRecommendationActionPayloadMap {
  val builder = OtherPerformUserRoleRecommendationActionPayloadBuilder(customScalarAdapters=customScalarAdapters)
  builder.apply(block)
  // The typename is set after the block, so it overrides any typename the block assigned.
  builder.__typename = typename
  return builder.build()
}
