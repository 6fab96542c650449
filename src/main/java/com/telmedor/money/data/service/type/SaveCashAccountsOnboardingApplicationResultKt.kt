package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

/**
 * Builds a union result map for a typename that the caller chooses, after running the caller's
 * block on a new builder.
 */
inline fun BuilderScope.buildOtherSaveCashAccountsOnboardingApplicationResult(typename: String,
    block: OtherSaveCashAccountsOnboardingApplicationResultBuilder.() -> Unit):
    OtherSaveCashAccountsOnboardingApplicationResultMap {
  val builder = OtherSaveCashAccountsOnboardingApplicationResultBuilder(customScalarAdapters)
  block(builder)
  // This runs after the block, so it replaces any __typename that the block set.
  builder.__typename = typename
  return builder.build()
}
