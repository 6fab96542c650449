/*
 * Fills one paycheck connection: count, edges and pageInfo are stored by name in the inherited
 * __fields map. build then wraps that map as the connection map type.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

/**
 * Builder for "EmployeePayTrackerEmployeePayTrackerPaycheckConnection"
 *
 */
@DataBuilderDsl
class EmployeePayTrackerEmployeePayTrackerPaycheckConnectionBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<EmployeePayTrackerEmployeePayTrackerPaycheckConnectionMap>(customScalarAdapters) {
  /**
   * Preset, so callers only set the three fields below.
   */
  init {
    __typename = "EmployeePayTrackerEmployeePayTrackerPaycheckConnection"
  }

  /**
   * Set on its own and not derived from edges.
   */
  var count: Int by __fields

  var edges: List<EmployeePayTrackerEmployeePayTrackerPaycheckEdgeMap> by __fields

  var pageInfo: PageInfoMap by __fields

  override
      /**
       * Wraps the map that the properties above wrote into.
       */
      fun build(): EmployeePayTrackerEmployeePayTrackerPaycheckConnectionMap = EmployeePayTrackerEmployeePayTrackerPaycheckConnectionMap(__fields)
}
