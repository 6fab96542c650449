/*
 * Builds test or fake data for the Payroll object type as a plain field map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class PayrollBuilder(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<PayrollMap>(customScalarAdapters) {

  init {
    // Sets the typename before any block runs, so every built map carries "Payroll".
    __typename = "Payroll"
  }

  override fun build(): PayrollMap = PayrollMap(
      __fields = this.__fields
  )
}
