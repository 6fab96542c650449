/*
 * Keeps message and an optional suggestion in __fields and presets the typename in init; build
 * hands those entries to InstantPayDebitCardIsGustoDebitCardMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class InstantPayDebitCardIsGustoDebitCardBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<InstantPayDebitCardIsGustoDebitCardMap> (customScalarAdapters) {
  var message: String by __fields

  var suggestion: String? by __fields

  init {
    // This runs at construction, before any DSL block, so each built map includes the typename.
    __typename = "InstantPayDebitCardIsGustoDebitCard"
  }

  override fun build(): InstantPayDebitCardIsGustoDebitCardMap =
      InstantPayDebitCardIsGustoDebitCardMap(__fields = __fields)
}
