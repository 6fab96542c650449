/*
 * Holds the schema object type for pay tracker milestones. Its companion is a BuilderFactory, so
 * Apollo data builders can create milestone builders bound to the given custom scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class EmployeePayTrackerMilestone {
  companion object : BuilderFactory<EmployeePayTrackerMilestoneBuilder> {
    val type: ObjectType = ObjectType.Builder(
      name = "EmployeePayTrackerMilestone",
    ).build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): EmployeePayTrackerMilestoneBuilder =
      EmployeePayTrackerMilestoneBuilder(customScalarAdapters)
  }
}
