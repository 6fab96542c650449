/*
 * Builds an onboarding result whose member type is named by the caller.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public fun BuilderScope.buildOtherOnboardCustomerResult(
  typename: String,
  block: OtherOnboardCustomerResultBuilder.() -> Unit,
): OtherOnboardCustomerResultMap {
  val builder = OtherOnboardCustomerResultBuilder(customScalarAdapters).apply(block)
  // Set after the block runs, so it overrides any __typename the block assigned.
  builder.__typename = typename
  return builder.build()
}
