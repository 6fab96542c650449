/*
 * The companion exposes the GraphQL object type named EmployeePayChartHeader and acts as a factory
 * that creates a new header builder for the given scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class EmployeePayChartHeader {
  public companion object : BuilderFactory<EmployeePayChartHeaderBuilder> {
    /**
     * Built once, when the companion object is initialised.
     */
    public val type: ObjectType = ObjectType.Builder("EmployeePayChartHeader").build()

    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        EmployeePayChartHeaderBuilder = EmployeePayChartHeaderBuilder(customScalarAdapters)
  }
}
