/*
 * Collects Money fields into a map through typed properties and wraps that map as a MoneyMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.telmedor.money.data.service.type.adapter.CurrencyCode_ResponseAdapter

@DataBuilderDsl
class MoneyBuilder(customScalarAdapters: CustomScalarAdapters) : ObjectBuilder<MoneyMap>(customScalarAdapters) {
  /**
   * Stored through the custom scalar adapter registered for Decimal, so the adapters passed in
   * must include one for Decimal.
   */
  var amount: Double by BuilderProperty(customScalarAdapters.responseAdapterFor(Decimal.type))

  var currencyCode: CurrencyCode by BuilderProperty(CurrencyCode_ResponseAdapter)

  init {
    // Preset here, so every built MoneyMap carries "Money" unless a caller reassigns it.
    __typename = "Money"
  }

  /**
   * The result delegates to the builder's field map; it does not copy it.
   */
  override fun build(): MoneyMap {
    return MoneyMap(
      __fields = __fields,
    )
  }
}
