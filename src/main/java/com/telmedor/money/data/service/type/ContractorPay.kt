/*
 * Holds the ContractorPay object type descriptor and a companion builder factory that produces
 * ContractorPayBuilder instances.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class ContractorPay {
    public companion object : BuilderFactory<ContractorPayBuilder> {
      public val type: ObjectType = ObjectType.Builder("ContractorPay").build()

      /**
       * Each call returns a new builder bound to the given adapters.
       */
      override fun newBuilder(customScalarAdapters: CustomScalarAdapters): ContractorPayBuilder =
          ContractorPayBuilder(customScalarAdapters)
    }
}
