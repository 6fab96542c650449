/*
 * Declares the uncategorized transactions card as a schema object that implements the base insight
 * card, and hands out builders that fill its fields.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

/**
 * Uncategorized transactions insight card.
 */
class UncategorizedTransactionsInsightCard {
  companion object : BuilderFactory<UncategorizedTransactionsInsightCardBuilder> {
    /**
     * This name matches the typename the builder sets, and listing BaseInsightCard lets the card
     * count as that interface.
     */
    val type: ObjectType = ObjectType.Builder("UncategorizedTransactionsInsightCard")
            .interfaces(listOf(BaseInsightCard.type))
            .build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        UncategorizedTransactionsInsightCardBuilder =
            UncategorizedTransactionsInsightCardBuilder(customScalarAdapters)
  }
}
