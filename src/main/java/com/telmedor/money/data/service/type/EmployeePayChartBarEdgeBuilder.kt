/*
 * Keeps the edge's node in a delegated field map and wraps that map as an
 * EmployeePayChartBarEdgeMap on build.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class EmployeePayChartBarEdgeBuilder(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<EmployeePayChartBarEdgeMap>(customScalarAdapters) {
  /**
   * The item at the end of the edge.
   */
  var node: EmployeePayChartBarMap? by __fields

  /**
   * Set at construction, so built edges carry the type name even without a node.
   */
  init {
    __typename = "EmployeePayChartBarEdge"
  }

  override fun build(): EmployeePayChartBarEdgeMap = EmployeePayChartBarEdgeMap(__fields)
}
