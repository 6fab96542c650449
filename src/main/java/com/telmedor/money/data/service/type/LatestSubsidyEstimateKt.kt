/*
 * Runs the block on a new LatestSubsidyEstimateBuilder using the scope's scalar adapters and
 * returns the resulting map.
 */
@file:JvmName("LatestSubsidyEstimateKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildLatestSubsidyEstimate(block: LatestSubsidyEstimateBuilder.() -> Unit):
    LatestSubsidyEstimateMap {
  val builder = LatestSubsidyEstimateBuilder(customScalarAdapters)
  block(builder)
  return builder.build()
}
