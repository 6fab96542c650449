/*
 * Runs block on a new builder that uses the scope's adapters, then returns the built map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildHistoricalSpendText(block: HistoricalSpendTextBuilder.() -> Unit):
    HistoricalSpendTextMap {
  val builder = HistoricalSpendTextBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
