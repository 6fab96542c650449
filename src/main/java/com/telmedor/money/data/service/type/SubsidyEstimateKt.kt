/*
 * Builder-scope shortcut that runs block on a new SubsidyEstimateBuilder, then builds it.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildSubsidyEstimate(block: SubsidyEstimateBuilder.() -> Unit): SubsidyEstimateMap =
    SubsidyEstimateBuilder(customScalarAdapters).apply(block).build()
