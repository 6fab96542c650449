/*
 * Registers the ActOnInsightCardPayload object type and provides the factory that creates builders
 * for it. The class has an internal constructor and no members of its own, so the companion holds
 * everything it offers.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

/**
 * Return value of an ActOnInsightCard mutation.
 */
public class ActOnInsightCardPayload internal constructor() {
  public companion object : BuilderFactory<ActOnInsightCardPayloadBuilder> {
    /**
     * Built once, when the companion initialises, and shared by every caller.
     */
    public val type: ObjectType = ObjectType.Builder("ActOnInsightCardPayload").build()

    /**
     * Each call returns a fresh builder that carries the caller's scalar adapters.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        ActOnInsightCardPayloadBuilder = ActOnInsightCardPayloadBuilder(customScalarAdapters)
  }
}
