/*
 * Builds ParafinLineOfCredit test data; its single field, spendingPower, is a Decimal scalar
 * exposed to callers as a Double.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class ParafinLineOfCreditBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<ParafinLineOfCreditMap>(customScalarAdapters) {
  /**
   * The Decimal adapter is looked up once, when the builder is constructed, and every read and
   * write of spendingPower passes through it.
   */
  private val spendingPowerDelegate: BuilderProperty<Double> =
      BuilderProperty(customScalarAdapters.responseAdapterFor(Decimal.type))

  var spendingPower: Double by spendingPowerDelegate

  init {
    __typename = "ParafinLineOfCredit"
  }

  override fun build(): ParafinLineOfCreditMap = ParafinLineOfCreditMap(__fields)
}
