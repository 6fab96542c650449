/*
 * Collects fields for one InstantPayTransferIrreversibleError object. The init block fixes
 * __typename, each property reads and writes the inherited __fields map under its own name, and
 * build wraps that map in the typed map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class InstantPayTransferIrreversibleErrorBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<InstantPayTransferIrreversibleErrorMap>(customScalarAdapters) {
  init {
    __typename = "InstantPayTransferIrreversibleError"
  }

  var message: String by __fields

  var suggestion: String? by __fields

  override fun build(): InstantPayTransferIrreversibleErrorMap =
      InstantPayTransferIrreversibleErrorMap(
      __fields
      )
}
