/*
 * Describes the ActivateGlicRxDiscountCardPayload GraphQL object type, and its companion acts as
 * the factory for builders of that object's field maps.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class ActivateGlicRxDiscountCardPayload(
) {
  companion object : BuilderFactory<ActivateGlicRxDiscountCardPayloadBuilder> {
    val type: ObjectType = ObjectType.Builder("ActivateGlicRxDiscountCardPayload").build()

    /**
     * Each call returns a new builder that uses the given scalar adapters.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        ActivateGlicRxDiscountCardPayloadBuilder = ActivateGlicRxDiscountCardPayloadBuilder(customScalarAdapters)
  }
}
