/*
 * Holds the EmployeeFeatureFlags GraphQL object type and a factory for its builder.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class EmployeeFeatureFlags {
  companion object : BuilderFactory<EmployeeFeatureFlagsBuilder> {
    /**
     * Each call returns a new builder, so field values are not shared between builds.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        EmployeeFeatureFlagsBuilder = EmployeeFeatureFlagsBuilder(customScalarAdapters)

    public val type: ObjectType = ObjectType.Builder("EmployeeFeatureFlags").build()
  }
}
