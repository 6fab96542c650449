/*
 * Describes the balance-retrieval job payload schema type, which declares no interfaces, and
 * through its companion creates payload builders that use the given scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class ConsumerBankingExternalAccountBalanceRetrievalAsyncJobPayload {
  public companion object : BuilderFactory<ConsumerBankingExternalAccountBalanceRetrievalAsyncJobPayloadBuilder> {
    public val type: ObjectType =
        ObjectType.Builder("ConsumerBankingExternalAccountBalanceRetrievalAsyncJobPayload").build()

    /**
     * Each call yields a separate builder, and the adapters passed here decide how the payload's
     * dollar amount is converted.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        ConsumerBankingExternalAccountBalanceRetrievalAsyncJobPayloadBuilder =
        ConsumerBankingExternalAccountBalanceRetrievalAsyncJobPayloadBuilder(customScalarAdapters)
  }
}
