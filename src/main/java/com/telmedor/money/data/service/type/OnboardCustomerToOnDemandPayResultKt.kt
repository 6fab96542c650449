/*
 * Builds a union result value whose typename is given by the caller, using the scope's scalar
 * adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildOtherOnboardCustomerToOnDemandPayResult(typename: String, block:
    OtherOnboardCustomerToOnDemandPayResultBuilder.() -> Unit):
    OtherOnboardCustomerToOnDemandPayResultMap {
  val result = OtherOnboardCustomerToOnDemandPayResultBuilder(customScalarAdapters).apply(block)
  // The typename is assigned after block runs, so the typename argument replaces any __typename
  // that the block set.
  result.__typename = typename
  return result.build()
}
