/*
 * Describes the RoundUpSavingsLearnMoreInsightCard GraphQL object type, and its companion supplies
 * the data builder for it.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class RoundUpSavingsLearnMoreInsightCard {
  companion object : BuilderFactory<RoundUpSavingsLearnMoreInsightCardBuilder> {
    val type: ObjectType = ObjectType.Builder("RoundUpSavingsLearnMoreInsightCard")
        .interfaces(listOf(BaseInsightCard.type))
        .build()

    /**
     * Each call returns a new builder bound to the given scalar adapters.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        RoundUpSavingsLearnMoreInsightCardBuilder =
        RoundUpSavingsLearnMoreInsightCardBuilder(customScalarAdapters = customScalarAdapters)
  }
}
