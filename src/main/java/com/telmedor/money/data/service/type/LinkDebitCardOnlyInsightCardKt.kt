/*
 * Builds a debit-card insight card map from a configuring lambda.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildLinkDebitCardOnlyInsightCard(block:
    LinkDebitCardOnlyInsightCardBuilder.() -> Unit): LinkDebitCardOnlyInsightCardMap {
  // The builder reuses the scope's custom scalar adapters.
  val builder = LinkDebitCardOnlyInsightCardBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
