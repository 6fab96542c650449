/*
 * Builds the success result map, which holds no fields beyond its typename.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class SaveCashAccountsOnboardingApplicationSuccessBuilder(
  customScalarAdapters: CustomScalarAdapters,
): ObjectBuilder<SaveCashAccountsOnboardingApplicationSuccessMap>(customScalarAdapters) {
  init {
    // Set at construction, so even an empty build yields a map with this typename.
    __typename = "SaveCashAccountsOnboardingApplicationSuccess"
  }

  /**
   * Wraps the builder's own __fields as the success map.
   */
  override fun build(): SaveCashAccountsOnboardingApplicationSuccessMap =
      SaveCashAccountsOnboardingApplicationSuccessMap(__fields)
}
