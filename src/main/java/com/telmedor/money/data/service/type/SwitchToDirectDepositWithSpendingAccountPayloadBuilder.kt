/*
 * Collects payload properties into the inherited field map, then wraps that map on build.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class SwitchToDirectDepositWithSpendingAccountPayloadBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<SwitchToDirectDepositWithSpendingAccountPayloadMap>(customScalarAdapters) {
  /**
   * Reads and writes go through the shared field map under the key "errors".
   */
  var `errors`: kotlin.collections.List<BankingBridgeErrorMap> by __fields

  init {
    // Preset at construction so built maps carry this type name unless it is reassigned.
    __typename = "SwitchToDirectDepositWithSpendingAccountPayload"
  }

  override fun build(): SwitchToDirectDepositWithSpendingAccountPayloadMap =
      SwitchToDirectDepositWithSpendingAccountPayloadMap(__fields)
}
