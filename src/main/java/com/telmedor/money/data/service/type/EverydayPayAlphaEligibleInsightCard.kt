/*
 * The companion supplies the schema object type, declared as implementing BaseInsightCard's type,
 * and a factory that creates a builder bound to the given custom scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class EverydayPayAlphaEligibleInsightCard {
  companion object : BuilderFactory<EverydayPayAlphaEligibleInsightCardBuilder> {
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        EverydayPayAlphaEligibleInsightCardBuilder = EverydayPayAlphaEligibleInsightCardBuilder(customScalarAdapters)

    val type: ObjectType = ObjectType.Builder("EverydayPayAlphaEligibleInsightCard").interfaces(
        listOf(BaseInsightCard.type)).build()
  }
}
