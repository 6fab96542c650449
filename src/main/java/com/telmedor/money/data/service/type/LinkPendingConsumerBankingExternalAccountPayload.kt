/*
 * Describes the payload's schema object type and serves as the BuilderFactory that hands out its
 * builders. Callers use the companion object wherever a factory for this payload is expected.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

/**
 * The payload for the linkPendingConsumerBankingExternalAccount action
 */
class LinkPendingConsumerBankingExternalAccountPayload {
  companion object : BuilderFactory<LinkPendingConsumerBankingExternalAccountPayloadBuilder> {
    /**
     * Built from the typename alone, with no interfaces or fields registered.
     */
    val type: ObjectType =
        ObjectType
            .Builder("LinkPendingConsumerBankingExternalAccountPayload").build()

    /**
     * Each call returns a new builder bound to the given adapters, so builders are not shared.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        LinkPendingConsumerBankingExternalAccountPayloadBuilder =
        LinkPendingConsumerBankingExternalAccountPayloadBuilder(customScalarAdapters)
  }
}
