/*
 * Holds the descriptor for the ConsumerBankingTransaction interface type, and a companion builder
 * factory that hands out OtherConsumerBankingTransactionBuilder instances.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.InterfaceType

public class ConsumerBankingTransaction {
    public companion object : BuilderFactory<OtherConsumerBankingTransactionBuilder> {
      public val type: InterfaceType = InterfaceType.Builder("ConsumerBankingTransaction").build()

      /**
       * Each call makes a new builder bound to the given adapters.
       */
      override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
          OtherConsumerBankingTransactionBuilder = OtherConsumerBankingTransactionBuilder(customScalarAdapters)
    }
}
