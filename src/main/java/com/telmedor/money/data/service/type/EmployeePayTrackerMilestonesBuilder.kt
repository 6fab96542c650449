/*
 * Fills a map with the milestones fields, the current milestone and the progression list, then
 * wraps it as an EmployeePayTrackerMilestonesMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class EmployeePayTrackerMilestonesBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<EmployeePayTrackerMilestonesMap>(customScalarAdapters) {
  init {
    __typename = "EmployeePayTrackerMilestones"
  }

  /**
   * This property is delegated to the map, so reading it before it is assigned throws
   * NoSuchElementException, and progression behaves the same way.
   */
  var current: EmployeePayTrackerMilestoneMap by __fields

  var progression: List<EmployeePayTrackerMilestoneMap> by __fields

  override fun build(): EmployeePayTrackerMilestonesMap = EmployeePayTrackerMilestonesMap(__fields)
}
