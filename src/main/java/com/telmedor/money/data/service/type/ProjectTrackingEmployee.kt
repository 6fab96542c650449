/*
 * The companion holds this type's schema descriptor and its argument definitions, and acts as the
 * builder factory for it.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class ProjectTrackingEmployee {
  companion object : BuilderFactory<ProjectTrackingEmployeeBuilder> {
    val type: ObjectType = ObjectType.Builder("ProjectTrackingEmployee").build()

    /**
     * Argument definitions for the groupRecordedHours field, named endDate and startDate.
     */
    val __groupRecordedHours_endDate: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("endDate").build()

    val __groupRecordedHours_startDate: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("startDate").build()

    /**
     * Each call returns a new builder that receives the supplied scalar adapters.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters) =
        ProjectTrackingEmployeeBuilder(customScalarAdapters)
  }
}
