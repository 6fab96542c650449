/*
 * Factory entry point for contractor payments. It exposes the GraphQL object type and creates
 * builders bound to the given scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class CompanyMemberContractorPayment {
  companion object : BuilderFactory<CompanyMemberContractorPaymentBuilder> {
    val type: ObjectType = ObjectType.Builder("CompanyMemberContractorPayment").build()

    /**
     * The adapters are passed straight to the builder, which uses them to convert custom scalar
     * values.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): CompanyMemberContractorPaymentBuilder =
        CompanyMemberContractorPaymentBuilder(customScalarAdapters)
  }
}
