/*
 * The companion object acts as the factory for eligibility payload builders and holds this GraphQL
 * object type's description, so callers can start building from the class name alone.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class TrackReceivedCashAccountEligibilityPayload() {
  public companion object : BuilderFactory<TrackReceivedCashAccountEligibilityPayloadBuilder> {
    /**
     * Created once with the same name that the builder assigns to __typename.
     */
    public val type: ObjectType = ObjectType.Builder("TrackReceivedCashAccountEligibilityPayload").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        TrackReceivedCashAccountEligibilityPayloadBuilder =
        TrackReceivedCashAccountEligibilityPayloadBuilder(customScalarAdapters)
  }
}
