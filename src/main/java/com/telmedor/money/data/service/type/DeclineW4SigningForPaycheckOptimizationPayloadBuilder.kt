/*
 * Collects payload fields into a map through delegated properties, then wraps that map in the
 * result type on build.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class DeclineW4SigningForPaycheckOptimizationPayloadBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<DeclineW4SigningForPaycheckOptimizationPayloadMap>(customScalarAdapters) {

  init {
    // Set in init so every built map carries its type name, even if the block sets no fields.
    __typename = "DeclineW4SigningForPaycheckOptimizationPayload"
  }


  public var declined: Boolean
    by __fields

  public var errors: List<UserErrorMap>?
    by __fields

  override fun build(): DeclineW4SigningForPaycheckOptimizationPayloadMap =
      DeclineW4SigningForPaycheckOptimizationPayloadMap(__fields)
}
