package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class JobHoursBreakdownBuilder(
  customScalarAdapters: CustomScalarAdapters,
  ) : ObjectBuilder<com.telmedor.money.data.service.type.JobHoursBreakdownMap>(customScalarAdapters) {
  /**
   * Each field is stored in the map under its property name, and reading one never assigned throws
   * NoSuchElementException.
   */
  var employeeJob: _root_ide_package_.com.gusto.money.data.service.type.EmployeeJobMap by get__fields()

  var id: String by get__fields()

  var totalTimeWorked: Int by get__fields()

  init {
    set__typename("JobHoursBreakdown")
  }

  override fun build(): com.telmedor.money.data.service.type.JobHoursBreakdownMap =
      com.telmedor.money.data.service.type.JobHoursBreakdownMap(get__fields())
}
