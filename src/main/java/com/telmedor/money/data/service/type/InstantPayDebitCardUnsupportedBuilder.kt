/*
 * Stores message and suggestion in the inherited __fields map and wraps that map as an
 * InstantPayDebitCardUnsupportedMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class InstantPayDebitCardUnsupportedBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<InstantPayDebitCardUnsupportedMap>(customScalarAdapters) {
  public var message: String by __fields

  public var suggestion: String? by __fields

  init {
    // The typename is stored before any block runs, so every built map carries it.
    __typename = "InstantPayDebitCardUnsupported"
  }

  public override fun build(): InstantPayDebitCardUnsupportedMap =
      InstantPayDebitCardUnsupportedMap(__fields)
}
