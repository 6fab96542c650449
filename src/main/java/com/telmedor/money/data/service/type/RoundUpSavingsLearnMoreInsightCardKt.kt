/*
 * Makes a builder with the scope's scalar adapters, runs the block on it to set fields, then
 * builds the RoundUpSavingsLearnMoreInsightCardMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildRoundUpSavingsLearnMoreInsightCard(block: RoundUpSavingsLearnMoreInsightCardBuilder.() -> Unit):
    RoundUpSavingsLearnMoreInsightCardMap {
  return RoundUpSavingsLearnMoreInsightCardBuilder(customScalarAdapters = this.customScalarAdapters).apply(block).build()
}
