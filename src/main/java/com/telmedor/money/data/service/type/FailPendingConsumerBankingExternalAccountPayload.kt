/*
 * Entry point for building FailPendingConsumerBankingExternalAccountPayload maps: the companion
 * holds the GraphQL object type under that name and supplies builders bound to the caller's scalar
 * adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class FailPendingConsumerBankingExternalAccountPayload {
  companion object : BuilderFactory<FailPendingConsumerBankingExternalAccountPayloadBuilder> {
    public val type: ObjectType = ObjectType.Builder("FailPendingConsumerBankingExternalAccountPayload").build()

    /**
     * Each call constructs a new builder, so values set on one builder never reach another.
     */
    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        FailPendingConsumerBankingExternalAccountPayloadBuilder =
        FailPendingConsumerBankingExternalAccountPayloadBuilder(customScalarAdapters)
  }
}
