/*
 * Describes the EmployeePayTrackerMilestoneTag object type, and its companion is the factory for
 * that type's builders.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class EmployeePayTrackerMilestoneTag {
  companion object : BuilderFactory<EmployeePayTrackerMilestoneTagBuilder> {
    val type: ObjectType = ObjectType.Builder("EmployeePayTrackerMilestoneTag").build()

    /**
     * Each call returns a fresh builder that uses the given scalar adapters.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters) = EmployeePayTrackerMilestoneTagBuilder(customScalarAdapters)
  }
}
