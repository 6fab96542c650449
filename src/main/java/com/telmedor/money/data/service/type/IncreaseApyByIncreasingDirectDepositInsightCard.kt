/*
 * Describes the IncreaseApyByIncreasingDirectDepositInsightCard GraphQL object type. Its companion
 * also makes its builders with the caller's custom scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class IncreaseApyByIncreasingDirectDepositInsightCard {
  companion object : BuilderFactory<IncreaseApyByIncreasingDirectDepositInsightCardBuilder> {
    /**
     * The type lists BaseInsightCard as an interface, so it counts as that interface's type.
     */
    val type: ObjectType = ObjectType.Builder("IncreaseApyByIncreasingDirectDepositInsightCard").interfaces(listOf(BaseInsightCard.type)).build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): IncreaseApyByIncreasingDirectDepositInsightCardBuilder = IncreaseApyByIncreasingDirectDepositInsightCardBuilder(customScalarAdapters)
  }
}
