/*
 * Describes the ManageProjectTrackingEmployeesResult GraphQL object type and acts as its builder
 * factory. Callers pass their scalar adapters to newBuilder, fill the returned builder, then call
 * build to get a result map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class ManageProjectTrackingEmployeesResult {
  companion object : BuilderFactory<ManageProjectTrackingEmployeesResultBuilder> {
    val type: ObjectType = ObjectType.Builder("ManageProjectTrackingEmployeesResult").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): ManageProjectTrackingEmployeesResultBuilder =
        ManageProjectTrackingEmployeesResultBuilder(customScalarAdapters)
  }
}
