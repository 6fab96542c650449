/*
 * Declares GetPaidTodayInsightCard as a GraphQL object type that implements BaseInsightCard. Its
 * companion creates matching builders for the given CustomScalarAdapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class GetPaidTodayInsightCard {
  companion object : BuilderFactory<GetPaidTodayInsightCardBuilder> {
    val type: ObjectType = ObjectType.Builder("GetPaidTodayInsightCard")
        .interfaces(listOf(BaseInsightCard.type))
        .build()

    /**
     * Returns a new builder on each call.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): GetPaidTodayInsightCardBuilder =
        GetPaidTodayInsightCardBuilder(customScalarAdapters)
  }
}
