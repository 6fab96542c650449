/*
 * Creates a GetPaidTodayInsightCardBuilder with the scope's scalar adapters, runs the caller's
 * block on it, then returns the built map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildGetPaidTodayInsightCard(
    block: GetPaidTodayInsightCardBuilder.() -> Unit): GetPaidTodayInsightCardMap {
  return GetPaidTodayInsightCardBuilder(customScalarAdapters).apply(block).build()
}
