/*
 * Declares the EmployeeDashboard object type and the placement argument of its insightCards field,
 * and acts as the factory for EmployeeDashboardBuilder. A scope extension below builds an
 * EmployeeDashboardMap in one call.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.BuilderScope
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class EmployeeDashboard {
  companion object : BuilderFactory<EmployeeDashboardBuilder> {
    val type: ObjectType = ObjectType.Builder("EmployeeDashboard").build()

    val __insightCards_placement: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("placement").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): EmployeeDashboardBuilder =
        EmployeeDashboardBuilder(customScalarAdapters)
  }
}

/**
 * Gives the new builder the scope's customScalarAdapters, applies the block to it and returns the
 * result of build.
 */
fun BuilderScope.buildEmployeeDashboard(block: EmployeeDashboardBuilder.()->Unit):
    EmployeeDashboardMap {
  return EmployeeDashboardBuilder(customScalarAdapters).apply(block).build()
}
