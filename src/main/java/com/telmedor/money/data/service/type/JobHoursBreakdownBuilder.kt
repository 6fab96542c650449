/*
 * Collects JobHoursBreakdown fields in the inherited __fields map, one key per property, and build
 * wraps that map in a JobHoursBreakdownMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class JobHoursBreakdownBuilder(
  customScalarAdapters: CustomScalarAdapters,
  ) : ObjectBuilder<com.telmedor.money.data.service.type.JobHoursBreakdownMap>(customScalarAdapters) {
  /**
   * Reading this or any field before assigning it throws, as the map has no such key.
   */
  var employeeJob: EmployeeJobMap by __fields

  var id: String by __fields

  var totalTimeWorked: Int by __fields

  init {
    __typename = "JobHoursBreakdown"
  }

  override fun build(): com.telmedor.money.data.service.type.JobHoursBreakdownMap =
      com.telmedor.money.data.service.type.JobHoursBreakdownMap(__fields)
}
