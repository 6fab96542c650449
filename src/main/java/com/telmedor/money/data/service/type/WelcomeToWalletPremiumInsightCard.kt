/*
 * Describes the WelcomeToWalletPremiumInsightCard GraphQL object type, which implements
 * BaseInsightCard, and acts as the BuilderFactory that returns a
 * WelcomeToWalletPremiumInsightCardBuilder bound to the given scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class WelcomeToWalletPremiumInsightCard {
  companion object : BuilderFactory<WelcomeToWalletPremiumInsightCardBuilder> {
    val type: ObjectType = ObjectType.Builder("WelcomeToWalletPremiumInsightCard").
    interfaces(listOf(
            BaseInsightCard.type)
        )
        .build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): WelcomeToWalletPremiumInsightCardBuilder =
        WelcomeToWalletPremiumInsightCardBuilder(customScalarAdapters)
  }
}
