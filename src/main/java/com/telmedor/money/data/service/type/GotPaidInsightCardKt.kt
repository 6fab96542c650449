/*
 * Runs the caller's block on a new builder that uses the scope's scalar adapters, and returns its
 * map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildGotPaidInsightCard(block: GotPaidInsightCardBuilder.() -> Unit): GotPaidInsightCardMap {
  val builder = GotPaidInsightCardBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
