/*
 * Builder that puts message and suggestion into the inherited field map and wraps it as the
 * failed-and-reversed error map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class InstantPayTransferFailedAndReversedBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<InstantPayTransferFailedAndReversedMap>(customScalarAdapters) {
  /**
   * Runs at construction, so every builder starts with the type name already set.
   */
  init {
    this.__typename = "InstantPayTransferFailedAndReversed"
  }

  public var message: String by __fields

  public var suggestion: String? by __fields

  public override fun build(): InstantPayTransferFailedAndReversedMap =
      InstantPayTransferFailedAndReversedMap(__fields)
}
