/*
 * Holds the EmployeePayChartBar schema type and creates bar builders from the companion, since the
 * private constructor leaves no other way in.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class EmployeePayChartBar private constructor(
) {
  companion object : BuilderFactory<EmployeePayChartBarBuilder> {
    val type: ObjectType = ObjectType.Builder("EmployeePayChartBar").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters) =
        EmployeePayChartBarBuilder(customScalarAdapters)
  }
}
