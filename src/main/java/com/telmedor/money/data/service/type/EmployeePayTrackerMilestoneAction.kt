/*
 * Holds the schema object type for milestone actions. Its companion is a BuilderFactory, so Apollo
 * data builders can create action builders bound to the custom scalar adapters they pass in.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class EmployeePayTrackerMilestoneAction {
  companion object : BuilderFactory<EmployeePayTrackerMilestoneActionBuilder> {
    val type: ObjectType = ObjectType.Builder(
      name = "EmployeePayTrackerMilestoneAction",
    ).build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): EmployeePayTrackerMilestoneActionBuilder =
      EmployeePayTrackerMilestoneActionBuilder(customScalarAdapters)
  }
}
