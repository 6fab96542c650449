/*
 * Gathers a chart header's amount and label into __fields, then wraps them in an
 * EmployeePayChartHeaderMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class EmployeePayChartHeaderBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<EmployeePayChartHeaderMap>(customScalarAdapters) {
  init {
    __typename = "EmployeePayChartHeader"
  }

  /**
   * Unlike label, amount is stored through the adapter registered for the USDollars scalar, so a
   * custom adapter for that scalar controls how the Double is written.
   */
  public var amount: Double by
      BuilderProperty(customScalarAdapters.responseAdapterFor<Double>(USDollars.type))

  public var label: String by __fields

  override fun build(): EmployeePayChartHeaderMap = EmployeePayChartHeaderMap(
      __fields = __fields
  )
}
