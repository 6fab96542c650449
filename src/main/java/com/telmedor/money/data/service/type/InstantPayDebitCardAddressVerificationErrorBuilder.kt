/*
 * Collects one address verification error's field values into the inherited __fields map and wraps
 * that map as the result. Each delegated property reads and writes the map entry named after it.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class InstantPayDebitCardAddressVerificationErrorBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<InstantPayDebitCardAddressVerificationErrorMap>(
      customScalarAdapters,
    ) {
  var message: String by __fields

  var suggestion: String? by __fields

  init {
    // Set at construction, so every built map carries the concrete type name even when the
    // caller's block never touches it.
    __typename = "InstantPayDebitCardAddressVerificationError"
  }

  override fun build(): InstantPayDebitCardAddressVerificationErrorMap {
    return InstantPayDebitCardAddressVerificationErrorMap(__fields)
  }
}
