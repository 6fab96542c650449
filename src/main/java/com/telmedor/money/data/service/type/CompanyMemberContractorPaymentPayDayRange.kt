/*
 * Ties the CompanyMemberContractorPaymentPayDayRange GraphQL object type to its data builder. The
 * companion acts as the BuilderFactory.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class CompanyMemberContractorPaymentPayDayRange {
  companion object : BuilderFactory<CompanyMemberContractorPaymentPayDayRangeBuilder> {
    val type: ObjectType = ObjectType.Builder("CompanyMemberContractorPaymentPayDayRange").build()

    /**
     * Each call returns a fresh builder that uses the given scalar adapters.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters) = CompanyMemberContractorPaymentPayDayRangeBuilder(customScalarAdapters)
  }
}
