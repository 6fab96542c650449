/*
 * Builds a contractor payment map by running the caller's block on a new builder made with the
 * scope's custom scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildCompanyMemberContractorPayment(block:
    CompanyMemberContractorPaymentBuilder.() -> Unit): CompanyMemberContractorPaymentMap {
  val builder = CompanyMemberContractorPaymentBuilder(customScalarAdapters)
  return builder.apply(block).build()
}
