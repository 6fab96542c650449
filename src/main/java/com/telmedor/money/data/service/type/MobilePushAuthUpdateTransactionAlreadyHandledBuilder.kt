/*
 * Collects the fields of an already-handled result in the inherited __fields map, then wraps that
 * map in the result map type on build.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class MobilePushAuthUpdateTransactionAlreadyHandledBuilder internal constructor(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<MobilePushAuthUpdateTransactionAlreadyHandledMap>(customScalarAdapters) {
  /**
   * Delegated to __fields, so assigning message stores it under the key "message". Reading it
   * before it is set throws, as delegation to a map does for a missing key.
   */
  public var message: String by __fields

  init {
    // Set at construction, so every built map carries its type name even if the block assigns
    // nothing.
    __typename = "MobilePushAuthUpdateTransactionAlreadyHandled"
  }

  /**
   * The wrapper lets the result stand wherever a MobilePushAuthUpdateTransactionResultMap is
   * expected.
   */
  override fun build(): MobilePushAuthUpdateTransactionAlreadyHandledMap =
      MobilePushAuthUpdateTransactionAlreadyHandledMap(__fields)
}
