/*
 * Builds an UpdateRepaymentDirectDepositSuccess data map: the type name is set on construction,
 * amount goes through a scalar adapter, and build wraps the collected fields.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class UpdateRepaymentDirectDepositSuccessBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<UpdateRepaymentDirectDepositSuccessMap>(customScalarAdapters) {
  /**
   * Routes amount through the adapter for USDollars.type instead of storing the raw Double.
   */
  private val amountDelegate : BuilderProperty<Double> =
      BuilderProperty(customScalarAdapters.responseAdapterFor<Double>(USDollars.type))

  var amount: Double by amountDelegate

  init {
    __typename = "UpdateRepaymentDirectDepositSuccess"
  }

  override fun build(): UpdateRepaymentDirectDepositSuccessMap =
      UpdateRepaymentDirectDepositSuccessMap(__fields= __fields)
}
