/*
 * Describes the LockConsumerBankingCardPayload GraphQL object type, and its companion creates
 * builders that use the given custom scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class LockConsumerBankingCardPayload {
  public companion object : BuilderFactory<LockConsumerBankingCardPayloadBuilder> {
    /**
     * Type descriptor that carries only the GraphQL type name.
     */
    public val type: ObjectType = ObjectType.Builder("LockConsumerBankingCardPayload").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        LockConsumerBankingCardPayloadBuilder = LockConsumerBankingCardPayloadBuilder(customScalarAdapters)
  }
}
