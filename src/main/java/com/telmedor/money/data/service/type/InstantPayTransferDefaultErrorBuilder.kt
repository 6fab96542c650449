/*
 * Builder whose delegated properties write into its field map; build wraps that map in the typed
 * error map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class InstantPayTransferDefaultErrorBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<InstantPayTransferDefaultErrorMap>(customScalarAdapters) {
  /**
   * Reading message, or even suggestion, before it is assigned throws, because the map delegate
   * needs the key present.
   */
  var message: String by __fields

  var suggestion: String? by __fields

  /**
   * Set when the builder is created, so the typename is in place before the caller's block runs.
   */
  init { __typename = "InstantPayTransferDefaultError" }

  override fun build(): InstantPayTransferDefaultErrorMap = InstantPayTransferDefaultErrorMap(__fields = __fields)
}
