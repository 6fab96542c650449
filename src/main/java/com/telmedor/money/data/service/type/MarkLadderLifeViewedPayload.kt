/*
 * The companion describes the GraphQL object type and acts as a factory that hands out a new
 * builder for the given scalar adapters on each call.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class MarkLadderLifeViewedPayload {
  public companion object : BuilderFactory<MarkLadderLifeViewedPayloadBuilder> {
    /**
     * This name matches the __typename the builder writes.
     */
    public val type: ObjectType = ObjectType.Builder("MarkLadderLifeViewedPayload").build()

    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        MarkLadderLifeViewedPayloadBuilder = MarkLadderLifeViewedPayloadBuilder(customScalarAdapters)
  }
}
