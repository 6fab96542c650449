/*
 * Registers the ActivateConsumerBankingCardPayload object type and supplies builders for it
 * through the companion factory. The class has an internal constructor and no members of its own,
 * so it serves only as an anchor for the companion.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

/**
 * Return value of an activate consumer banking card request.
 */
public class ActivateConsumerBankingCardPayload internal constructor() {
  public companion object : BuilderFactory<ActivateConsumerBankingCardPayloadBuilder> {
    /**
     * Built once, when the companion initialises.
     */
    public val type: ObjectType = ObjectType.Builder("ActivateConsumerBankingCardPayload").build()

    /**
     * Each call creates a separate builder bound to the given adapters.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        ActivateConsumerBankingCardPayloadBuilder =
        ActivateConsumerBankingCardPayloadBuilder(customScalarAdapters)
  }
}
