/*
 * Names the GraphQL object type MarkSaviViewedPayload and acts as the factory for its builders,
 * handing each new builder the custom scalar adapters the caller passes in.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class MarkSaviViewedPayload {
  public companion object : BuilderFactory<MarkSaviViewedPayloadBuilder> {
    public val type: ObjectType = ObjectType.Builder("MarkSaviViewedPayload").build()

    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        MarkSaviViewedPayloadBuilder = MarkSaviViewedPayloadBuilder(
        customScalarAdapters = customScalarAdapters)
  }
}
