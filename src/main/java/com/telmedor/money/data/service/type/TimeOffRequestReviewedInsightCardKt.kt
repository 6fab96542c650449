/*
 * Gives a DSL entry point that creates a builder from the scope's adapters, runs the block on it,
 * and returns the built map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public fun BuilderScope.buildTimeOffRequestReviewedInsightCard(block: (TimeOffRequestReviewedInsightCardBuilder.() -> Unit)): TimeOffRequestReviewedInsightCardMap =
    TimeOffRequestReviewedInsightCardBuilder(customScalarAdapters).apply(block).build()
