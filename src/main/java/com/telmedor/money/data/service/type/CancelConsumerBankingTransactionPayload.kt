/*
 * Describes the cancel-transaction payload as a GraphQL object type and acts as the factory for
 * its builder. The companion's newBuilder passes the caller's custom scalar adapters into a new
 * builder on each call.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class CancelConsumerBankingTransactionPayload {
  companion object : BuilderFactory<CancelConsumerBankingTransactionPayloadBuilder> {
    val type: ObjectType =
        ObjectType.Builder("CancelConsumerBankingTransactionPayload").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        CancelConsumerBankingTransactionPayloadBuilder =
        CancelConsumerBankingTransactionPayloadBuilder(customScalarAdapters)
  }
}
