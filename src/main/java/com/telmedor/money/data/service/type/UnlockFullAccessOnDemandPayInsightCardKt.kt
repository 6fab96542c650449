/*
 * Gives `BuilderScope` a DSL entry point: it creates a card builder from the scope's scalar
 * adapters, runs the block on it, then builds the map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public inline
    fun BuilderScope.buildUnlockFullAccessOnDemandPayInsightCard(block:
    UnlockFullAccessOnDemandPayInsightCardBuilder.() -> Unit):
    UnlockFullAccessOnDemandPayInsightCardMap =
    UnlockFullAccessOnDemandPayInsightCardBuilder(customScalarAdapters).apply(block).build()
