/*
 * Gathers an EmployeePayChart's bars, header and id into the inherited __fields map through
 * delegated properties, then wraps that map in an EmployeePayChartMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class EmployeePayChartBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<EmployeePayChartMap>(customScalarAdapters) {
  init {
    // Set during construction, before any caller block runs, so every built map carries this type
    // name.
    __typename = "EmployeePayChart"
  }

  public var bars: EmployeePayChartBarConnectionMap by __fields

  public var header: EmployeePayChartHeaderMap? by __fields

  public var id: String by __fields

  /**
   * Passes the builder's own map, not a snapshot.
   */
  override fun build(): EmployeePayChartMap = EmployeePayChartMap(
      __fields = __fields
  )
}
