/*
 * Holds the descriptor for the ConsumerBankingUserError interface type, and a companion builder
 * factory that returns OtherConsumerBankingUserErrorBuilder instances.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.InterfaceType

public class ConsumerBankingUserError {
    public companion object : BuilderFactory<OtherConsumerBankingUserErrorBuilder> {
      public val type: InterfaceType = InterfaceType.Builder("ConsumerBankingUserError").build()

      /**
       * Each call makes a new builder bound to the given adapters.
       */
      override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
          OtherConsumerBankingUserErrorBuilder = OtherConsumerBankingUserErrorBuilder(customScalarAdapters)
    }
}
