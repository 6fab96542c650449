/*
 * Runs the caller's block on a new FundingMethodV2Builder that uses the scope's scalar adapters,
 * then builds the map.
 */
@file:JvmName("FundingMethodV2Kt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildFundingMethodV2(block: FundingMethodV2Builder.() -> Unit): FundingMethodV2Map =
    FundingMethodV2Builder(customScalarAdapters).apply(block).build()
