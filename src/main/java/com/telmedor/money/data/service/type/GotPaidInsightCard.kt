/*
 * Describes the GotPaidInsightCard object type, which is declared as implementing BaseInsightCard,
 * and creates builders for it that carry the caller's scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class GotPaidInsightCard {
  companion object : BuilderFactory<GotPaidInsightCardBuilder> {
    val type: ObjectType = ObjectType.Builder("GotPaidInsightCard").interfaces(listOf(BaseInsightCard.type)).build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters) =
        GotPaidInsightCardBuilder(customScalarAdapters)
  }
}
