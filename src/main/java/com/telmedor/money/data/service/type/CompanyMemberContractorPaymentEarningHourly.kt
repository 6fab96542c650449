/*
 * Gives the hourly earning its Apollo object type and makes builders for it. The companion acts as
 * the builder factory, so each call creates a new hourly builder bound to the given custom scalar
 * adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class CompanyMemberContractorPaymentEarningHourly {
  companion object :
      BuilderFactory<CompanyMemberContractorPaymentEarningHourlyBuilder> {
    /**
     * This type name is the same string that the builder assigns to __typename.
     */
    val type: ObjectType = ObjectType.Builder("CompanyMemberContractorPaymentEarningHourly").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        CompanyMemberContractorPaymentEarningHourlyBuilder =
        CompanyMemberContractorPaymentEarningHourlyBuilder(customScalarAdapters)
  }
}
