/*
 * Builds a SaveCashAccountsOnboardingApplicationSuccessMap inside a BuilderScope, using that
 * scope's customScalarAdapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildSaveCashAccountsOnboardingApplicationSuccess(block:
    SaveCashAccountsOnboardingApplicationSuccessBuilder.() -> Unit):
    SaveCashAccountsOnboardingApplicationSuccessMap {
  val builder = SaveCashAccountsOnboardingApplicationSuccessBuilder(customScalarAdapters)
  // The block must run before build(), so that the fields it sets reach the map.
  return builder.apply {
    block()
  }.build()
}
