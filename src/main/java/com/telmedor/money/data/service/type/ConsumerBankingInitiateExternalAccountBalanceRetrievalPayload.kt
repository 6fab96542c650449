/*
 * Pairs the ConsumerBankingInitiateExternalAccountBalanceRetrievalPayload schema type, which is
 * built from its name alone, with a factory for its builder.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class ConsumerBankingInitiateExternalAccountBalanceRetrievalPayload {
  /**
   * The companion itself is the BuilderFactory, so the class name can be passed wherever a factory
   * is expected.
   */
  public companion object : BuilderFactory<ConsumerBankingInitiateExternalAccountBalanceRetrievalPayloadBuilder> {
    public val type: ObjectType =
        ObjectType.Builder("ConsumerBankingInitiateExternalAccountBalanceRetrievalPayload").build()

    /**
     * Each call returns a new builder bound to the given scalar adapters.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        ConsumerBankingInitiateExternalAccountBalanceRetrievalPayloadBuilder =
        ConsumerBankingInitiateExternalAccountBalanceRetrievalPayloadBuilder(customScalarAdapters)
  }
}
