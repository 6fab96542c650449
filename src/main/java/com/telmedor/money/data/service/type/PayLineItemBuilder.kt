/*
 * Collects PayLineItem values in the inherited __fields map and wraps them in a PayLineItemMap;
 * amount and percentage go through custom scalar adapters, distributionType through its enum
 * adapter, and label is stored as is.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.telmedor.money.data.service.type.adapter.EmployeePayDistributionType_ResponseAdapter
import java.math.BigDecimal

@DataBuilderDsl
class PayLineItemBuilder(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<PayLineItemMap>(customScalarAdapters) {
  /**
   * Converted by whatever adapter is registered for the USDollars scalar.
   */
  var amount: Double by BuilderProperty(customScalarAdapters.responseAdapterFor(USDollars.type))

  var distributionType: EmployeePayDistributionType by BuilderProperty(EmployeePayDistributionType_ResponseAdapter)

  var label: String by __fields

  var percentage: BigDecimal by BuilderProperty(customScalarAdapters.responseAdapterFor(Percentage.type))

  init {
    // Set at construction, so the built map carries the type name even when the block never sets
    // it.
    __typename = "PayLineItem"
  }

  override fun build(): PayLineItemMap = PayLineItemMap(
    __fields
  )
}
