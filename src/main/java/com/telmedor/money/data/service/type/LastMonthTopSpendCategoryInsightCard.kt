/*
 * Declares the insight card's schema object type, which implements BaseInsightCard, and its
 * companion is the factory that creates LastMonthTopSpendCategoryInsightCardBuilder instances from
 * given scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class LastMonthTopSpendCategoryInsightCard {
  companion object : BuilderFactory<LastMonthTopSpendCategoryInsightCardBuilder> {
    val type: ObjectType = ObjectType.Builder("LastMonthTopSpendCategoryInsightCard")
        .interfaces(listOf(BaseInsightCard.type))
        .build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters) =
        LastMonthTopSpendCategoryInsightCardBuilder(customScalarAdapters)
  }
}
