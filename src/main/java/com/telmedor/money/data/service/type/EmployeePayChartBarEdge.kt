/*
 * Supplies the EmployeePayChartBarEdge object type and a factory that creates edge builders bound
 * to the given custom scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class EmployeePayChartBarEdge {
  companion object : BuilderFactory<EmployeePayChartBarEdgeBuilder> {
    val type: ObjectType = ObjectType.Builder("EmployeePayChartBarEdge").build()

    /**
     * Each call creates a separate builder instance.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): EmployeePayChartBarEdgeBuilder =
        EmployeePayChartBarEdgeBuilder(customScalarAdapters)
  }
}
