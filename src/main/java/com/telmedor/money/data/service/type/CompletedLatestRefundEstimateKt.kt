/*
 * Builds a CompletedLatestRefundEstimateMap by applying the caller's block to a new builder that
 * shares the scope's scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildCompletedLatestRefundEstimate(block: CompletedLatestRefundEstimateBuilder.() -> Unit):
    CompletedLatestRefundEstimateMap = CompletedLatestRefundEstimateBuilder(customScalarAdapters).apply(block).build()
