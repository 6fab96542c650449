/*
 * Holds the GraphQL schema descriptor for the EmployeeDashboardModal object type, and serves as
 * the factory that the Apollo data-builder API uses to get an EmployeeDashboardModalBuilder.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class EmployeeDashboardModal {
  companion object : BuilderFactory<EmployeeDashboardModalBuilder> {
    /**
     * Type metadata with no interfaces, built once with the companion.
     */
    public val type: ObjectType = ObjectType.Builder("EmployeeDashboardModal").build()

    /**
     * A new builder is made on each call, sharing the supplied scalar adapters.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        EmployeeDashboardModalBuilder = EmployeeDashboardModalBuilder(customScalarAdapters)
  }
}
