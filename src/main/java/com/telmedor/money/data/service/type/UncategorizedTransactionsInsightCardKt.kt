/*
 * Lets a builder scope create an uncategorized transactions card: a builder is made with the
 * scope's scalar adapters, the block configures it, and then it is built.
 */
@file:JvmName("UncategorizedTransactionsInsightCardKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildUncategorizedTransactionsInsightCard(block:
    UncategorizedTransactionsInsightCardBuilder.() -> Unit):
    UncategorizedTransactionsInsightCardMap {
  val builder = UncategorizedTransactionsInsightCardBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
