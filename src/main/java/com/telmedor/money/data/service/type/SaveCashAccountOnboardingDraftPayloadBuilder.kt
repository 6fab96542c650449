/*
 * Gathers payload fields through delegated properties into the inherited __fields map, then wraps
 * that map as the payload map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class SaveCashAccountOnboardingDraftPayloadBuilder(
  customScalarAdapters: CustomScalarAdapters,
): ObjectBuilder<SaveCashAccountOnboardingDraftPayloadMap>(customScalarAdapters) {
  /**
   * Both properties read and write __fields under their own names, so reading success before it is
   * set throws.
   */
  var errors: List<BankingBridgeErrorMap>? by __fields

  var success: Boolean by __fields

  init {
    // Setting the typename up front means the built map carries it even if the caller sets
    // nothing.
    __typename = "SaveCashAccountOnboardingDraftPayload"
  }

  /**
   * Hands over __fields itself, so later writes through this builder show in the returned map.
   */
  override fun build(): SaveCashAccountOnboardingDraftPayloadMap =
      SaveCashAccountOnboardingDraftPayloadMap(__fields)
}
