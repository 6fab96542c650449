/*
 * Builds an earning whose concrete type is given at runtime by name. The caller's block runs
 * first, and then the supplied typename is set.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildOtherCompanyMemberContractorPaymentEarning(typename: String, block:
    OtherCompanyMemberContractorPaymentEarningBuilder.() -> Unit):
    OtherCompanyMemberContractorPaymentEarningMap {
  val builder = OtherCompanyMemberContractorPaymentEarningBuilder(customScalarAdapters)
  // __typename is set after the block, so any typename the block assigns is replaced by the
  // parameter.
  return builder.apply(block).apply {
    __typename = typename
  }
  .build()
}
