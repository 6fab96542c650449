/*
 * Declares the Employee GraphQL object type and the argument definitions of several of its fields,
 * and acts as the factory for EmployeeBuilder. Everything sits in the companion object, so callers
 * reach it as Employee.type and the like without an instance.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class Employee {
  /**
   * As a BuilderFactory, Employee itself can be passed wherever a factory for EmployeeBuilder is
   * expected.
   */
  companion object : BuilderFactory<EmployeeBuilder> {
    val type: ObjectType = ObjectType.Builder("Employee").build()

    /**
     * Three properties build an argument named "type"; the property name's prefix tells which
     * field each belongs to, not the argument name.
     */
    val __mostRecentPayItemDetail_type: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("type").build()

    val __nux_showAgain: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("showAgain").build()

    val __payItemDetail_id: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("id").build()

    val __payItemDetail_type: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("type").build()

    val __payItemDetails_after: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("after").build()

    val __payItemDetails_filter: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("filter").build()

    /**
     * The argument is called "first" here and in the recommendations definition below; only the
     * property names separate them.
     */
    val __payItemDetails_first: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("first").build()

    val __recommendations_filterBy: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("filterBy").build()

    val __recommendations_first: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("first").build()

    val __yearToDatePaySummary_type: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("type").build()

    /**
     * Each call returns a new builder that holds the given adapters, so no builder state is shared
     * between calls.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): EmployeeBuilder =
        EmployeeBuilder(customScalarAdapters)
  }
}
