/*
 * Collects field values for a DollarAmountPaycheckSplit in the inherited __fields map, then build
 * wraps that same map in a DollarAmountPaycheckSplitMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class DollarAmountPaycheckSplitBuilder(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<DollarAmountPaycheckSplitMap>(customScalarAdapters) {
  /**
   * amount is read and written through the adapter for the USDollars scalar, not stored as a plain
   * Double.
   */
  private val amountDelegate: BuilderProperty<Double> = BuilderProperty<Double>(customScalarAdapters.responseAdapterFor<Double>(USDollars.type))

  var amount: Double by amountDelegate

  override fun build(): DollarAmountPaycheckSplitMap = DollarAmountPaycheckSplitMap(__fields)

  init {
    // Set at construction, so the built map carries its type name even if amount is never
    // assigned.
    __typename = "DollarAmountPaycheckSplit"
  }
}
