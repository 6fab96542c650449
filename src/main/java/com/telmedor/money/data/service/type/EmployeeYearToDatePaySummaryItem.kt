/*
 * Names the EmployeeYearToDatePaySummaryItem object type in the schema and acts as the factory
 * that creates item builders with the given scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class EmployeeYearToDatePaySummaryItem {
  companion object : BuilderFactory<EmployeeYearToDatePaySummaryItemBuilder> {
    /**
     * The type of this object in the Gusto GraphQL schema.
     */
    val type: ObjectType = ObjectType.Builder("EmployeeYearToDatePaySummaryItem").build()

    /**
     * Each call returns a new builder, so separate items never share field state.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        EmployeeYearToDatePaySummaryItemBuilder = EmployeeYearToDatePaySummaryItemBuilder(customScalarAdapters)
  }
}
