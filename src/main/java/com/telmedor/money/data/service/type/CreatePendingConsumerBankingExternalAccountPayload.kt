/*
 * Through its companion object, exposes the GraphQL object type descriptor for the pending
 * external account payload and acts as the factory that creates that payload's data builder.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class CreatePendingConsumerBankingExternalAccountPayload {
  companion object : BuilderFactory<CreatePendingConsumerBankingExternalAccountPayloadBuilder> {
    val type: ObjectType =
        ObjectType.Builder("CreatePendingConsumerBankingExternalAccountPayload").build()

    /**
     * Each call returns a new builder bound to the given scalar adapters.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        CreatePendingConsumerBankingExternalAccountPayloadBuilder =
        CreatePendingConsumerBankingExternalAccountPayloadBuilder(customScalarAdapters)
  }
}
