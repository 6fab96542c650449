/*
 * Names the EmployeeYearToDatePaySummary object type in the schema and, through a companion that
 * acts as a builder factory, creates builders carrying the given scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class EmployeeYearToDatePaySummary {
  companion object : BuilderFactory<EmployeeYearToDatePaySummaryBuilder> {
    /**
     * The type of this object in the Gusto GraphQL schema.
     */
    val type: ObjectType = ObjectType.Builder("EmployeeYearToDatePaySummary").build()

    /**
     * Each call makes a new builder, so field values are never shared between two builds.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        EmployeeYearToDatePaySummaryBuilder = EmployeeYearToDatePaySummaryBuilder(customScalarAdapters)
  }
}
