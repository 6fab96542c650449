/*
 * Builds an InstantPayTransferLimitsMap in one expression: it makes a builder from the scope's
 * adapters, runs the block, then calls build.
 */
@file:JvmName("InstantPayTransferLimitsKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildInstantPayTransferLimits(block:
    InstantPayTransferLimitsBuilder.() -> Unit): InstantPayTransferLimitsMap =
    InstantPayTransferLimitsBuilder(customScalarAdapters).apply(block).build()
