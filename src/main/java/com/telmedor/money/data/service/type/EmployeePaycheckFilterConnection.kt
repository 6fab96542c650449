/*
 * Names the EmployeePaycheckFilterConnection object type and gives out its builder through the
 * companion acting as a BuilderFactory.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

/**
 * Connection for EmployeePaycheckFilter
 */
public class EmployeePaycheckFilterConnection {
  public companion object : BuilderFactory<EmployeePaycheckFilterConnectionBuilder> {
    /**
     * Built once with the companion and shared by every use of this type.
     */
    public val type: ObjectType = ObjectType.Builder("EmployeePaycheckFilterConnection").build()

    /**
     * Returns a new builder per call, carrying the adapters it is given.
     */
    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        EmployeePaycheckFilterConnectionBuilder = EmployeePaycheckFilterConnectionBuilder(customScalarAdapters)
  }
}
