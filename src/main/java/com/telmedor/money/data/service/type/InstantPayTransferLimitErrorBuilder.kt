/*
 * Accumulates InstantPayTransferLimitError fields in the inherited __fields map. __typename is set
 * on construction, message and suggestion are stored under their property names, and build hands
 * that map to InstantPayTransferLimitErrorMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class InstantPayTransferLimitErrorBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<InstantPayTransferLimitErrorMap>(customScalarAdapters) {
  init {
    __typename = "InstantPayTransferLimitError"
  }

  var message: String by __fields

  var suggestion: String? by __fields

  override fun build(): InstantPayTransferLimitErrorMap =
      InstantPayTransferLimitErrorMap(
      __fields
      )
}
