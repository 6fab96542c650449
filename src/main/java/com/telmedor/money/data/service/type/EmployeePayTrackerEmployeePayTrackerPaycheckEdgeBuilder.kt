/*
 * Gathers an edge's fields in the inherited field map, with the type name set at construction, and
 * wraps them as an edge map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class EmployeePayTrackerEmployeePayTrackerPaycheckEdgeBuilder(customScalarAdapters: CustomScalarAdapters) : ObjectBuilder<EmployeePayTrackerEmployeePayTrackerPaycheckEdgeMap>(customScalarAdapters) {
  /**
   * Kept under the key "node"; reading it before it is set throws, as map delegation does for a
   * missing key.
   */
  public var node: EmployeePayTrackerPaycheckMap by __fields

  init {
    __typename = "EmployeePayTrackerEmployeePayTrackerPaycheckEdge"
  }

  override fun build(): EmployeePayTrackerEmployeePayTrackerPaycheckEdgeMap =
      EmployeePayTrackerEmployeePayTrackerPaycheckEdgeMap(__fields)
}
