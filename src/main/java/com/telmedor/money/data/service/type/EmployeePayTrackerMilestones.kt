/*
 * Describes the EmployeePayTrackerMilestones object type, and its companion is the BuilderFactory
 * that creates milestones builders with the given scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class EmployeePayTrackerMilestones {
  companion object : BuilderFactory<EmployeePayTrackerMilestonesBuilder> {
    val type: ObjectType = ObjectType.Builder("EmployeePayTrackerMilestones").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters) = EmployeePayTrackerMilestonesBuilder(customScalarAdapters)
  }
}
