/*
 * Provides a scope extension that builds a not-started refund estimate map, reusing the scope's
 * scalar adapters so the timestamp field converts correctly.
 */
@file:JvmName("NotStartedLatestRefundEstimateKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildNotStartedLatestRefundEstimate(block:
    NotStartedLatestRefundEstimateBuilder.() -> Unit): NotStartedLatestRefundEstimateMap {
  val builder =
      NotStartedLatestRefundEstimateBuilder(customScalarAdapters = this.customScalarAdapters)
  return builder.apply(block).build()
}
