/*
 * Declares the LastMonthTotalSpendInsightCard object type and acts as the factory for its
 * builders.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class LastMonthTotalSpendInsightCard {
  companion object : BuilderFactory<LastMonthTotalSpendInsightCardBuilder> {
    /**
     * Listing BaseInsightCard.type records that this type implements that interface.
     */
    val type: ObjectType =
        ObjectType.Builder("LastMonthTotalSpendInsightCard")
          .interfaces(listOf(
            BaseInsightCard.type
          )).build()

    /**
     * Returns a fresh builder on each call.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters) =
        LastMonthTotalSpendInsightCardBuilder(customScalarAdapters)
  }
}
