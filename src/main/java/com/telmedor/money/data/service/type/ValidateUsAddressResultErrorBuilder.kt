/*
 * Collects a ValidateUsAddressResultError's fields in the inherited __fields map and wraps that
 * map in a ValidateUsAddressResultErrorMap when built.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class ValidateUsAddressResultErrorBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<ValidateUsAddressResultErrorMap>(customScalarAdapters) {
  /**
   * Runs at construction, before any caller block, so every built map carries this __typename.
   */
  init {
    // Fixed __typename for ValidateUsAddressResultError
    __typename = "ValidateUsAddressResultError"
  }

  public var message: String by __fields

  /**
   * Nullable, so null can be stored on purpose; leaving it unset adds no key.
   */
  public var suggestion: String? by __fields

  /**
   * Passes __fields itself into the result map.
   */
  override fun build(): ValidateUsAddressResultErrorMap = ValidateUsAddressResultErrorMap(__fields)
}
