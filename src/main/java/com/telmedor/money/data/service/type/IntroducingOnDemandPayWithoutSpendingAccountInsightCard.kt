/*
 * Registers the IntroducingOnDemandPayWithoutSpendingAccountInsightCard object type as
 * implementing BaseInsightCard, and hands out builders for it through the companion factory.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class IntroducingOnDemandPayWithoutSpendingAccountInsightCard {
  public companion object : BuilderFactory<IntroducingOnDemandPayWithoutSpendingAccountInsightCardBuilder> {
    public val type: ObjectType = ObjectType.Builder("IntroducingOnDemandPayWithoutSpendingAccountInsightCard").
        interfaces(listOf(BaseInsightCard.type)).
        build()

    /**
     * Each call creates a new builder bound to the supplied scalar adapters, and nothing is cached
     * between calls.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        IntroducingOnDemandPayWithoutSpendingAccountInsightCardBuilder =
        IntroducingOnDemandPayWithoutSpendingAccountInsightCardBuilder(customScalarAdapters)
  }
}
