/*
 * The extension builds an election map in one call: it makes a new builder with the scope's
 * adapters, applies the caller's block, then builds.
 */
@file:JvmName("PaycheckDistributionElectionKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildPaycheckDistributionElection(block:
    PaycheckDistributionElectionBuilder.() -> Unit): PaycheckDistributionElectionMap =
    PaycheckDistributionElectionBuilder(customScalarAdapters =
    customScalarAdapters).apply(block).build()
