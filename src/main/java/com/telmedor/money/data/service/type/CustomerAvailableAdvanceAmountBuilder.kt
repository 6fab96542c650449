/*
 * Assembles a CustomerAvailableAdvanceAmount as a field map. hasError is stored directly, while
 * amount passes through the adapter registered for the USDollars scalar.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class CustomerAvailableAdvanceAmountBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<CustomerAvailableAdvanceAmountMap>(customScalarAdapters) {
  /**
   * nullable() lets null be assigned without going through the USDollars adapter.
   */
  public var amount: Double? by BuilderProperty(customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable())

  public var hasError: Boolean by __fields

  init {
    __typename = "CustomerAvailableAdvanceAmount"
  }

  public override fun build(): CustomerAvailableAdvanceAmountMap =
      CustomerAvailableAdvanceAmountMap(__fields)
}
