/*
 * Runs the block on a fresh ClockInClockOutInsightCardBuilder and returns the map it builds.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildClockInClockOutInsightCard(block:
    ClockInClockOutInsightCardBuilder.() -> Unit): ClockInClockOutInsightCardMap {
  return ClockInClockOutInsightCardBuilder(customScalarAdapters).apply(block).build()
}
