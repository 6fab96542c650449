/*
 * Builder that collects amount and error fields in the inherited field map, presets __typename,
 * then wraps that map in a typed result map on build.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class CustomerMaximumAdvanceAmountPerAdvanceBuilder(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<CustomerMaximumAdvanceAmountPerAdvanceMap>(customScalarAdapters) {
  /**
   * Converted through the USDollars scalar adapter, with null allowed.
   */
  var amountNullable: Double? by BuilderProperty(customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable())

  /**
   * Stored under key hasError; reading it before assignment throws.
   */
  var hasError: Boolean by this.__fields

  init {
    __typename = "CustomerMaximumAdvanceAmountPerAdvance"
  }

  override fun build(): CustomerMaximumAdvanceAmountPerAdvanceMap =
      CustomerMaximumAdvanceAmountPerAdvanceMap(this.__fields)
}
