/*
 * The companion object creates spending-account payload builders and exposes this GraphQL object
 * type, whose name matches the builder's __typename.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class TrackSpendingAccountEventPayload() {
  public companion object : BuilderFactory<TrackSpendingAccountEventPayloadBuilder> {
    public val type: ObjectType = ObjectType.Builder("TrackSpendingAccountEventPayload").build()

    /**
     * Each call returns a new builder bound to the given scalar adapters.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        TrackSpendingAccountEventPayloadBuilder = TrackSpendingAccountEventPayloadBuilder(customScalarAdapters)
  }
}
