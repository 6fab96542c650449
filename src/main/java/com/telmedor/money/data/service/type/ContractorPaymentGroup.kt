/*
 * Holds the ContractorPaymentGroup object type descriptor and a companion builder factory that
 * creates ContractorPaymentGroupBuilder instances bound to the given adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

/**
 * Contractor payment group
 */
public class ContractorPaymentGroup {
    public companion object : BuilderFactory<ContractorPaymentGroupBuilder> {
      public val type: ObjectType = ObjectType.Builder("ContractorPaymentGroup").build()

      /**
       * Each call makes a new builder, so no state is shared between calls.
       */
      override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
          ContractorPaymentGroupBuilder = ContractorPaymentGroupBuilder(customScalarAdapters)
    }
}
