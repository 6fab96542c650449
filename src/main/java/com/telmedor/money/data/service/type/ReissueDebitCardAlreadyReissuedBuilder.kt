/*
 * Accumulates message and suggestion for the ReissueDebitCardAlreadyReissued error in the
 * inherited field map, and wraps that map on build.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class ReissueDebitCardAlreadyReissuedBuilder(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<ReissueDebitCardAlreadyReissuedMap>(customScalarAdapters) {
  var message: String by __fields

  /**
   * Nullable, so the entry may hold null when no suggestion applies.
   */
  var suggestion: String? by __fields

  init {
    // Fixes the concrete type name at construction, so callers never set it.
    __typename = "ReissueDebitCardAlreadyReissued"
  }

  override fun build(): ReissueDebitCardAlreadyReissuedMap =
      ReissueDebitCardAlreadyReissuedMap(__fields)
}
