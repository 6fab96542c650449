/*
 * Creates a card builder with the scope's scalar adapters, runs the caller's block on it, and
 * returns the built map.
 */
@file:JvmName("FirstPaydayEducationInsightCardKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public fun BuilderScope.buildFirstPaydayEducationInsightCard(
    block: FirstPaydayEducationInsightCardBuilder.() -> Unit): FirstPaydayEducationInsightCardMap =
    FirstPaydayEducationInsightCardBuilder(customScalarAdapters).apply(block).build()
