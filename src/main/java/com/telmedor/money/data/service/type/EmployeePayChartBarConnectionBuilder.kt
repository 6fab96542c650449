/*
 * Fills a field map through delegated properties, sets the type name on creation, and wraps that
 * map as an EmployeePayChartBarConnectionMap on build.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class EmployeePayChartBarConnectionBuilder(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<EmployeePayChartBarConnectionMap>(customScalarAdapters) {
  /**
   * A list of edges.
   */
  var edges: List<EmployeePayChartBarEdgeMap?>? by __fields

  /**
   * Information to aid in pagination.
   */
  var pageInfo: PageInfoMap by __fields

  /**
   * Set at construction, so the type name exists even if no other field is set.
   */
  init {
    __typename = "EmployeePayChartBarConnection"
  }

  override fun build(): EmployeePayChartBarConnectionMap = EmployeePayChartBarConnectionMap(__fields)
}
