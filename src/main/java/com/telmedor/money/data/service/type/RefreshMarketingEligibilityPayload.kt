/*
 * The companion publishes the GraphQL object type descriptor for this payload and acts as its
 * builder factory, handing out a new builder on each call that uses the caller's scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class RefreshMarketingEligibilityPayload {
  public companion object : BuilderFactory<RefreshMarketingEligibilityPayloadBuilder> {
    public val type: ObjectType =
        ObjectType.Builder("RefreshMarketingEligibilityPayload").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        RefreshMarketingEligibilityPayloadBuilder =
        RefreshMarketingEligibilityPayloadBuilder(customScalarAdapters)
  }
}
