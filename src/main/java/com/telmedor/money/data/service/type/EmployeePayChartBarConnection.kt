/*
 * Supplies the schema object type and a factory that hands out connection builders, each bound to
 * the given custom scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class EmployeePayChartBarConnection {
  companion object : BuilderFactory<EmployeePayChartBarConnectionBuilder> {
    val type: ObjectType = ObjectType.Builder("EmployeePayChartBarConnection").build()

    /**
     * Each call creates a separate builder instance.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): EmployeePayChartBarConnectionBuilder =
        EmployeePayChartBarConnectionBuilder(customScalarAdapters)
  }
}
