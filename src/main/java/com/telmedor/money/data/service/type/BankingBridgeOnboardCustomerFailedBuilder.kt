/*
 * Builds a BankingBridgeOnboardCustomerFailed map by storing message and suggestion in the
 * inherited field map, which build then wraps.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class BankingBridgeOnboardCustomerFailedBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<BankingBridgeOnboardCustomerFailedMap>(customScalarAdapters) {
  init {
    __typename = "BankingBridgeOnboardCustomerFailed"
  }

  public var message: String by __fields

  /**
   * Nullable but still backed by the map, so reading it before any assignment, even an assignment
   * of null, throws because the key is missing.
   */
  public var suggestion: String? by __fields

  public override fun build(): BankingBridgeOnboardCustomerFailedMap =
      BankingBridgeOnboardCustomerFailedMap(__fields)
}
