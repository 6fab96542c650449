/*
 * Builds BaseInsightCard data from a block. The typename is assigned after the block runs, so it
 * overrides any __typename the block set.
 */
@file:JvmName("BaseInsightCardKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildOtherBaseInsightCard(typename: String, block: OtherBaseInsightCardBuilder.() -> Unit): OtherBaseInsightCardMap {
  val builder = OtherBaseInsightCardBuilder(customScalarAdapters)
  builder.block()
  builder.__typename = typename
  return builder.build()
}
