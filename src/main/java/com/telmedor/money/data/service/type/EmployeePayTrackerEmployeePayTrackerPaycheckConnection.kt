/*
 * Gives the paycheck connection its schema ObjectType and, as its BuilderFactory, creates the
 * builder that fills its data.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class EmployeePayTrackerEmployeePayTrackerPaycheckConnection {
  companion object : BuilderFactory<EmployeePayTrackerEmployeePayTrackerPaycheckConnectionBuilder> {
    val type: ObjectType =
        ObjectType.Builder("EmployeePayTrackerEmployeePayTrackerPaycheckConnection").build()

    /**
     * Hands the adapters straight to the builder, which passes them on to ObjectBuilder.
     */
    override
        fun newBuilder(customScalarAdapters: CustomScalarAdapters): EmployeePayTrackerEmployeePayTrackerPaycheckConnectionBuilder =
        EmployeePayTrackerEmployeePayTrackerPaycheckConnectionBuilder(customScalarAdapters)
  }
}
