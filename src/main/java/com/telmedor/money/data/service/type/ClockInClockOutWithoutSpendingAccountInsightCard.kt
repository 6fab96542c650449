/*
 * Describes the ClockInClockOutWithoutSpendingAccountInsightCard object type, and its companion
 * creates builders for it that carry the caller's custom scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class ClockInClockOutWithoutSpendingAccountInsightCard {
  public companion object : BuilderFactory<ClockInClockOutWithoutSpendingAccountInsightCardBuilder>
      {
    /**
     * Listing BaseInsightCard.type as an interface records that this object implements that
     * insight card interface.
     */
    public val type: ObjectType = ObjectType.Builder("ClockInClockOutWithoutSpendingAccountInsightCard").interfaces(listOf(BaseInsightCard.type)).build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        ClockInClockOutWithoutSpendingAccountInsightCardBuilder =
        ClockInClockOutWithoutSpendingAccountInsightCardBuilder(customScalarAdapters)
  }
}
