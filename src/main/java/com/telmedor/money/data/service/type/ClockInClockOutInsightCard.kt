/*
 * Declares the ClockInClockOutInsightCard object type for builders, and registers its companion as
 * the factory that creates its builder.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class ClockInClockOutInsightCard internal constructor() {
  companion object : BuilderFactory<ClockInClockOutInsightCardBuilder> {
    /**
     * Records that this object implements the BaseInsightCard interface.
     */
    val type: ObjectType = ObjectType.Builder("ClockInClockOutInsightCard").interfaces(
        listOf(BaseInsightCard.type)
    ).build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        ClockInClockOutInsightCardBuilder = ClockInClockOutInsightCardBuilder(customScalarAdapters)
  }
}
