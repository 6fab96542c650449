/*
 * Declares the schema object type UnlockFullAccessOnDemandPayInsightCard, registered as
 * implementing BaseInsightCard, and supplies the factory that creates its builder.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class UnlockFullAccessOnDemandPayInsightCard {
  companion object : BuilderFactory<UnlockFullAccessOnDemandPayInsightCardBuilder> {
    public val type: ObjectType = ObjectType.Builder("UnlockFullAccessOnDemandPayInsightCard")
        .interfaces(listOf(BaseInsightCard.type))
        .build()

    /**
     * The builder receives the caller's adapters for converting custom scalar values.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        UnlockFullAccessOnDemandPayInsightCardBuilder =
        UnlockFullAccessOnDemandPayInsightCardBuilder(customScalarAdapters)
  }
}
