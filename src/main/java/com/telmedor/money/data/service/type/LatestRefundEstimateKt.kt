/*
 * Builds LatestRefundEstimate data under a type name the caller picks. The typename is assigned
 * after the block runs, so it overrides any __typename the block sets.
 */
@file:JvmName("LatestRefundEstimateKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildOtherLatestRefundEstimate(typename: String,
    block: OtherLatestRefundEstimateBuilder.() -> Unit): OtherLatestRefundEstimateMap {
  val builder = OtherLatestRefundEstimateBuilder(customScalarAdapters)
  block(builder)
  builder.__typename = typename
  return builder.build()
}
