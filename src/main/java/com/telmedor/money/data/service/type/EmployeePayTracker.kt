package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class EmployeePayTracker {
  /**
   * The companion is the builder factory, so newBuilder is called on EmployeePayTracker itself.
   */
  companion object : BuilderFactory<EmployeePayTrackerBuilder> {
    val type: ObjectType = ObjectType.Builder("EmployeePayTracker").build()

    /**
     * Definition of the 'id' argument of the 'paycheckById' field.
     */
    val __paycheckById_id: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(
        "id").build()

    /**
     * Definition of the 'first' argument of the 'paychecks' field.
     */
    val __paychecks_first: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("first"
        ).build()

    /**
     * Each call returns a new builder that uses the given scalar adapters.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): EmployeePayTrackerBuilder =
        EmployeePayTrackerBuilder(customScalarAdapters)
  }
}
