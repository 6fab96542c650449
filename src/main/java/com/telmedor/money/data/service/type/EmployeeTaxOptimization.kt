/*
 * Entry point for building EmployeeTaxOptimization data: the companion creates builders bound to
 * the given scalar adapters and holds the GraphQL object type under that name.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class EmployeeTaxOptimization {
  companion object: BuilderFactory<EmployeeTaxOptimizationBuilder> {
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        EmployeeTaxOptimizationBuilder = EmployeeTaxOptimizationBuilder(customScalarAdapters)

    val type: ObjectType = ObjectType.Builder("EmployeeTaxOptimization").build()
  }
}
