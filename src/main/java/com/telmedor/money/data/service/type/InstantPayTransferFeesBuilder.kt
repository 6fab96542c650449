/*
 * Collects fee fields into the builder's field map under their property names, then wraps that map
 * as the finished fee object. The typename is set at construction, so every built map carries it
 * even if the block sets nothing.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class InstantPayTransferFeesBuilder(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<InstantPayTransferFeesMap>(customScalarAdapters) {
  init {
    __typename = "InstantPayTransferFees"
  }

  /**
   * Maximum and minimum pass through the adapter registered for the USDollars scalar before being
   * stored, and percentage through the Percentage one.
   */
  var maximum: Double by
      BuilderProperty(customScalarAdapters.responseAdapterFor<Double>(USDollars.type))

  var minimum: Double by
      BuilderProperty(customScalarAdapters.responseAdapterFor<Double>(USDollars.type))

  var percentage: java.math.BigDecimal by
      BuilderProperty(customScalarAdapters.responseAdapterFor<java.math.BigDecimal>(Percentage.type))

  override fun build(): InstantPayTransferFeesMap = InstantPayTransferFeesMap(__fields)
}
