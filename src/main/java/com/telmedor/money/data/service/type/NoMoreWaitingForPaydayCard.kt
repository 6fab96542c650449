/*
 * Declares the schema object type NoMoreWaitingForPaydayCard as implementing the BaseInsightCard
 * interface. Its companion, as a BuilderFactory, creates NoMoreWaitingForPaydayCardBuilder
 * instances bound to the supplied scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class NoMoreWaitingForPaydayCard {
  companion object : BuilderFactory<NoMoreWaitingForPaydayCardBuilder> {
    val type: ObjectType =
        ObjectType.Builder(name = "NoMoreWaitingForPaydayCard").interfaces(listOf(BaseInsightCard.type)).build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        NoMoreWaitingForPaydayCardBuilder = NoMoreWaitingForPaydayCardBuilder(customScalarAdapters)
  }
}
