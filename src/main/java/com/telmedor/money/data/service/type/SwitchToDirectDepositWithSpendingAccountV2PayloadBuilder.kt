/*
 * Collects payload field values in the inherited __fields map and wraps that same map as a
 * SwitchToDirectDepositWithSpendingAccountV2PayloadMap when built.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class SwitchToDirectDepositWithSpendingAccountV2PayloadBuilder(customScalarAdapters:
    CustomScalarAdapters) :
    ObjectBuilder<SwitchToDirectDepositWithSpendingAccountV2PayloadMap>(customScalarAdapters) {
  private val errorsDelegate: MutableMap<String, Any?> = __fields

  init {
    // The typename is set at construction, so every built map carries it even if no field is
    // assigned.
    this.__typename = "SwitchToDirectDepositWithSpendingAccountV2Payload"
  }

  /**
   * Map delegation stores the list under the key "errors"; reading it before assignment throws
   * NoSuchElementException.
   */
  public var errors: List<BankingBridgeErrorMap> by errorsDelegate

  /**
   * The wrapper gets the builder's own map, so later assignments on this builder show through it.
   */
  public override fun build(): SwitchToDirectDepositWithSpendingAccountV2PayloadMap =
      SwitchToDirectDepositWithSpendingAccountV2PayloadMap(__fields = __fields)
}
