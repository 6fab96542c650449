/*
 * Describes the TimeOffRequestReviewedInsightCard object type and acts as the factory that creates
 * its builder.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class TimeOffRequestReviewedInsightCard {
  companion object : BuilderFactory<TimeOffRequestReviewedInsightCardBuilder> {
    /**
     * Records that this object type implements the BaseInsightCard interface type.
     */
    public val type: ObjectType = com.apollographql.apollo.api.ObjectType.Builder("TimeOffRequestReviewedInsightCard")
        .interfaces(listOf(BaseInsightCard.type)).build()

    /**
     * Each call returns a new builder bound to the given adapters.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): TimeOffRequestReviewedInsightCardBuilder =
        TimeOffRequestReviewedInsightCardBuilder(customScalarAdapters)
  }
}
