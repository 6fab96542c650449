/*
 * Gathers code and message into the inherited field map, then wraps that map as a
 * BankingBridgeErrorMap when build is called.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class BankingBridgeErrorBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<BankingBridgeErrorMap>(customScalarAdapters) {
  init {
    // Fixing __typename here means every built map names its concrete GraphQL type.
    __typename = "BankingBridgeError"
  }

  /**
   * Backed by the map, so reading this before it is assigned throws because the key is absent.
   */
  public var code: String by __fields

  public var message: String by __fields

  public override fun build(): BankingBridgeErrorMap = BankingBridgeErrorMap(__fields)
}
