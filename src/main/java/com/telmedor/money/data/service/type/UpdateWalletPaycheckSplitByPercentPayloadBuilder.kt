/*
 * Fills a field map that is already tagged with its type name, then wraps that map as the payload
 * map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class UpdateWalletPaycheckSplitByPercentPayloadBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<UpdateWalletPaycheckSplitByPercentPayloadMap>(customScalarAdapters) {
  init {
    __typename = "UpdateWalletPaycheckSplitByPercentPayload"
  }

  /**
   * Stored under the key "errors". Reading it before it is set throws, because the map delegate
   * has no default.
   */
  var errors: List<BankingBridgeErrorMap?>? by __fields
  override fun build(): UpdateWalletPaycheckSplitByPercentPayloadMap =
      UpdateWalletPaycheckSplitByPercentPayloadMap(__fields)
}
