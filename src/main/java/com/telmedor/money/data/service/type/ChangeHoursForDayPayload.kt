/*
 * Pairs the ChangeHoursForDayPayload GraphQL object type with a factory for its data builders.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class ChangeHoursForDayPayload {
  companion object : BuilderFactory<ChangeHoursForDayPayloadBuilder> {
    val type: ObjectType = ObjectType.Builder("ChangeHoursForDayPayload").build()

    /**
     * Each call makes a fresh builder that uses the adapters passed in here.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        ChangeHoursForDayPayloadBuilder = ChangeHoursForDayPayloadBuilder(customScalarAdapters)
  }
}
