/*
 * Builder that stores each property in its field map and, on build, wraps that same map in the
 * typed error map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class InstantPayTransferDebitCardNotFoundErrorBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<InstantPayTransferDebitCardNotFoundErrorMap>(customScalarAdapters) {
  /**
   * Kept under the key "message"; reading it before it is assigned throws, because map delegates
   * need the key present.
   */
  var message: String by __fields

  var suggestion: String? by __fields

  /**
   * Runs before any caller block, so the built map carries the typename even when no other field
   * is set.
   */
  init { __typename = "InstantPayTransferDebitCardNotFoundError" }

  override fun build(): InstantPayTransferDebitCardNotFoundErrorMap = InstantPayTransferDebitCardNotFoundErrorMap(__fields = __fields)
}
