/*
 * Declares the InternationalContractorPayment object type and acts as its builder factory; the
 * companion hands out a new builder bound to the given scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class InternationalContractorPayment {
  companion object : BuilderFactory<InternationalContractorPaymentBuilder> {
    val type: ObjectType = ObjectType.Builder("InternationalContractorPayment").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters) =
      InternationalContractorPaymentBuilder(customScalarAdapters)
  }
}
