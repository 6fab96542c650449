/*
 * Collects field values for an invalid-input result and wraps them in its map type. The type name
 * is set at construction, and the other fields are read and written through the shared field map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class BankingBridgeSaveCashAccountsOnboardingApplicationInvalidInputBuilder(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<BankingBridgeSaveCashAccountsOnboardingApplicationInvalidInputMap>(customScalarAdapters){
  init {
    // Set up front, so every built map carries the concrete type name.
    this.__typename = "BankingBridgeSaveCashAccountsOnboardingApplicationInvalidInput"
  }

  /**
   * Backed by the field map, so reading it before assignment throws.
   */
  var message: String by __fields

  var suggestion: String? by __fields

  /**
   * Hands the builder's own field map to the result type.
   */
  override fun build(): BankingBridgeSaveCashAccountsOnboardingApplicationInvalidInputMap = BankingBridgeSaveCashAccountsOnboardingApplicationInvalidInputMap(__fields)
}
