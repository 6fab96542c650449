/*
 * Gathers EmployeeDashboard fields through delegated properties and wraps them in an
 * EmployeeDashboardMap when built.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class EmployeeDashboardBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<EmployeeDashboardMap>(customScalarAdapters) {
  /**
   * Reads and writes go through the __fields map, keyed by the property name, which build passes
   * on.
   */
  var insightCards: List<BaseInsightCardMap?>? by __fields

  var modalDetail: EmployeeDashboardModalMap? by __fields

  init {
    // Set at construction, before any caller block runs.
    __typename = "EmployeeDashboard"
  }

  override fun build(): EmployeeDashboardMap = EmployeeDashboardMap(__fields)
}
