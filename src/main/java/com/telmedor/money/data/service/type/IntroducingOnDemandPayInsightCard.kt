/*
 * Registers the IntroducingOnDemandPayInsightCard object type as implementing BaseInsightCard, and
 * supplies builders for it through the companion factory.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class IntroducingOnDemandPayInsightCard {
  public companion object : BuilderFactory<IntroducingOnDemandPayInsightCardBuilder> {
    public val type: ObjectType = ObjectType.Builder("IntroducingOnDemandPayInsightCard").
        interfaces(listOf(BaseInsightCard.type)).
        build()

    /**
     * Each call creates a new builder bound to the given scalar adapters.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): IntroducingOnDemandPayInsightCardBuilder
        = IntroducingOnDemandPayInsightCardBuilder(customScalarAdapters)
  }
}
