/*
 * Names the GraphQL object type MarkStrideHealthViewedPayload and acts as the factory for its
 * builders, giving each new builder the adapters passed in.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class MarkStrideHealthViewedPayload {
  companion object : BuilderFactory<MarkStrideHealthViewedPayloadBuilder> {
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters) =
        MarkStrideHealthViewedPayloadBuilder(customScalarAdapters = customScalarAdapters)

    val type: ObjectType = ObjectType.Builder("MarkStrideHealthViewedPayload").build()
  }
}
