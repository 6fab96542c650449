/*
 * Collects the message and optional suggestion into the inherited __fields map. build wraps that
 * map in the typed map class.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class BankingBridgeSaveCashAccountsOnboardingApplicationFailedBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<BankingBridgeSaveCashAccountsOnboardingApplicationFailedMap>(customScalarAdapters) {
  var message: String by __fields

  /**
   * Nullable, so null may be stored. Like message, reading it before it is assigned throws.
   */
  var suggestion: String? by __fields

  init {
    // Set at construction so the built map names its concrete type.
    __typename = "BankingBridgeSaveCashAccountsOnboardingApplicationFailed"
  }

  override fun build(): BankingBridgeSaveCashAccountsOnboardingApplicationFailedMap =
      BankingBridgeSaveCashAccountsOnboardingApplicationFailedMap(__fields)
}
