/*
 * Declares the GraphQL object type EmployeePayTrackerPaycheck and, through its companion, acts as
 * the factory for builders that assemble paycheck data as a map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class EmployeePayTrackerPaycheck {
  public companion object : BuilderFactory<EmployeePayTrackerPaycheckBuilder> {
    public val type: ObjectType = ObjectType.Builder("EmployeePayTrackerPaycheck").build()

    /**
     * Every call creates a new builder that holds the adapters it is given, so nothing is cached
     * between calls.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        EmployeePayTrackerPaycheckBuilder = EmployeePayTrackerPaycheckBuilder(customScalarAdapters)
  }
}
