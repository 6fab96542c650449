/*
 * Holds schema metadata for the EmployeePaycheck object type: two argument definitions, named
 * breakdownMode and types, plus the ObjectType itself. The companion also acts as the factory that
 * hands out EmployeePaycheckBuilder instances.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class EmployeePaycheck {
  companion object : BuilderFactory<EmployeePaycheckBuilder> {
    /**
     * Each definition sets only the argument name before build.
     */
    val __payDistribution_breakdownMode: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("breakdownMode")
        .build()

    val __timeOff_types: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("types")
        .build()

    val type: ObjectType = ObjectType.Builder("EmployeePaycheck")
    .build()

    /**
     * Lets generic builder code get an EmployeePaycheckBuilder from this companion, passing the
     * adapters through unchanged.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): EmployeePaycheckBuilder =
        EmployeePaycheckBuilder(customScalarAdapters)
  }
}
