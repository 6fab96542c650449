/*
 * Assembles a SavingsApplicationSuccessPayload as a field map: the amount goes through a scalar
 * adapter, the account id is stored straight into __fields under its property name, and build
 * wraps that same map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class SavingsApplicationSuccessPayloadBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<SavingsApplicationSuccessPayloadMap>(customScalarAdapters) {
  /**
   * The USDollars adapter sits between the Double and the stored value, so the amount is not kept
   * raw like the id.
   */
  private val electedSavingsAmountDelegate =
      BuilderProperty<Double>(customScalarAdapters.responseAdapterFor(USDollars.type))
  private val savingsAccountIdDelegate = __fields

  var electedSavingsAmount: Double by electedSavingsAmountDelegate

  var savingsAccountId: String? by savingsAccountIdDelegate

  init {
    __typename = "SavingsApplicationSuccessPayload"
  }

  override fun build(): SavingsApplicationSuccessPayloadMap =
      SavingsApplicationSuccessPayloadMap(__fields)
}
