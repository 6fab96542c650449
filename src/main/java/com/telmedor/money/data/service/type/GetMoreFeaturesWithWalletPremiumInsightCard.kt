/*
 * Declares GetMoreFeaturesWithWalletPremiumInsightCard as a GraphQL object type that implements
 * BaseInsightCard. Its companion acts as the factory that hands out builders bound to the given
 * CustomScalarAdapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class GetMoreFeaturesWithWalletPremiumInsightCard {
  companion object : BuilderFactory<GetMoreFeaturesWithWalletPremiumInsightCardBuilder> {
    val type: ObjectType =
        ObjectType.Builder("GetMoreFeaturesWithWalletPremiumInsightCard")
            .interfaces(listOf(BaseInsightCard.type))
            .build()

    /**
     * Each call returns a new builder, so no builders share field state.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        GetMoreFeaturesWithWalletPremiumInsightCardBuilder =
        GetMoreFeaturesWithWalletPremiumInsightCardBuilder(customScalarAdapters)
  }
}
