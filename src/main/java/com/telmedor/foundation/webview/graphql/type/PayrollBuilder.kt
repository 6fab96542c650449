/*
 * Apollo data builder that collects Payroll fields in a map, which build wraps as a PayrollMap.
 */
package com.telmedor.foundation.webview.graphql.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class PayrollBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<PayrollMap>(customScalarAdapters) {
  init {
    // Presets the type name before any caller block runs.
    __typename = "Payroll"
  }

  override fun build(): PayrollMap = PayrollMap(__fields)
}
