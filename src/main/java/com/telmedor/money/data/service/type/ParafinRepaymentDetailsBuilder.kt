/*
 * Collects ParafinRepaymentDetails test data: two Decimal amounts, each stored in __fields through
 * its own adapter-backed delegate, with __typename set before build wraps the map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class ParafinRepaymentDetailsBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<ParafinRepaymentDetailsMap>(customScalarAdapters) {
  /**
   * Each amount gets its own delegate, though both resolve the same Decimal adapter when the
   * builder is created.
   */
  private val outstandingAmountDelegate: BuilderProperty<Double> =
      BuilderProperty(customScalarAdapters.responseAdapterFor(Decimal.type))

  private val paidAmountDelegate: BuilderProperty<Double> =
      BuilderProperty(customScalarAdapters.responseAdapterFor(Decimal.type))

  var outstandingAmount: Double by outstandingAmountDelegate

  var paidAmount: Double by paidAmountDelegate

  init {
    __typename = "ParafinRepaymentDetails"
  }

  override fun build(): ParafinRepaymentDetailsMap = ParafinRepaymentDetailsMap(__fields)
}
