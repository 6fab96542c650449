/*
 * Creates a builder with the scope's adapters, applies the block, then returns the built map.
 */
@file:JvmName("DisputeJobKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildDisputeJob(block: DisputeJobBuilder.() -> kotlin.Unit): DisputeJobMap =
    DisputeJobBuilder(customScalarAdapters).apply(block).build()
