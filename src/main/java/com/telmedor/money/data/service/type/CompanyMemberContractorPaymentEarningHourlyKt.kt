/*
 * Entry point within a builder scope. It makes an hourly builder from the scope's scalar adapters,
 * runs the caller's block on it, then builds the map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildCompanyMemberContractorPaymentEarningHourly(block:
    CompanyMemberContractorPaymentEarningHourlyBuilder.() -> Unit):
    CompanyMemberContractorPaymentEarningHourlyMap {
  val builder = CompanyMemberContractorPaymentEarningHourlyBuilder(customScalarAdapters)
  return builder.apply(block).build()
}
