/*
 * Stores message and suggestion directly in the field map under their own names, with no scalar
 * adapter, and build wraps that map. The typename is preset so each result identifies its type.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class InstantPayTransferInsufficientBalanceErrorBuilder(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<InstantPayTransferInsufficientBalanceErrorMap>(customScalarAdapters) {
  init {
    __typename = "InstantPayTransferInsufficientBalanceError"
  }

  var message: kotlin.String
      by __fields
  var suggestion: kotlin.String?
      by __fields
  override fun build(): InstantPayTransferInsufficientBalanceErrorMap =
      InstantPayTransferInsufficientBalanceErrorMap(__fields)
}
