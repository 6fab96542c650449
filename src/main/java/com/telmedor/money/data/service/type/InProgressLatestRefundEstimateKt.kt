/*
 * DSL entry point that makes a builder with the scope's scalar adapters, runs the block on it, and
 * then builds the map.
 */
@file:JvmName("InProgressLatestRefundEstimateKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildInProgressLatestRefundEstimate(block: InProgressLatestRefundEstimateBuilder.() -> Unit):
    InProgressLatestRefundEstimateMap = InProgressLatestRefundEstimateBuilder(customScalarAdapters).apply(block).build()
