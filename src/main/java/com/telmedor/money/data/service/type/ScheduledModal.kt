/*
 * The companion acts as the BuilderFactory for ScheduledModal. It pairs the GraphQL ObjectType
 * descriptor with a factory that creates a ScheduledModalBuilder from the given scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class ScheduledModal {
  companion object : BuilderFactory<ScheduledModalBuilder> {
    val type: ObjectType = ObjectType.Builder("ScheduledModal").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): ScheduledModalBuilder =
        ScheduledModalBuilder(customScalarAdapters)
  }
}
