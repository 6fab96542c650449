/*
 * The companion object exposes this payload's object type descriptor and a factory that returns a
 * new builder bound to the given custom scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class ConsumerBankingInitiateInstantTransferPayload {
  public companion object : BuilderFactory<ConsumerBankingInitiateInstantTransferPayloadBuilder> {
    /**
     * The descriptor is built once when the companion initializes, and its name string matches the
     * class name.
     */
    public val type: ObjectType = ObjectType.Builder("ConsumerBankingInitiateInstantTransferPayload").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        ConsumerBankingInitiateInstantTransferPayloadBuilder =
        ConsumerBankingInitiateInstantTransferPayloadBuilder(customScalarAdapters)
  }
}
