/*
 * Defines the CompanyMemberContractorPaymentEarning union, whose members are the Fixed and Hourly
 * earning object types; its companion also serves as the union's builder factory.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.UnionType

class CompanyMemberContractorPaymentEarning {
  companion object : BuilderFactory<OtherCompanyMemberContractorPaymentEarningBuilder> {
    val type: UnionType = UnionType("CompanyMemberContractorPaymentEarning",
        CompanyMemberContractorPaymentEarningFixed.type,
        CompanyMemberContractorPaymentEarningHourly.type
    )

    /**
     * Returns an OtherCompanyMemberContractorPaymentEarningBuilder rather than a builder for
     * either listed member.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        OtherCompanyMemberContractorPaymentEarningBuilder =
        OtherCompanyMemberContractorPaymentEarningBuilder(customScalarAdapters)
  }
}
