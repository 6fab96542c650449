/*
 * Holds the schema object type and the argument definitions for two fields, approvableExpenses and
 * expenses. Each field takes search, filter, order, first and after. The companion also serves as
 * the factory handed to data-builder helpers. Its newBuilder creates a
 * CompanyMemberExpensesBuilder bound to the given scalar adapters, and that builder's fields are
 * then set and built into a map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class CompanyMemberExpenses {
  companion object : BuilderFactory<CompanyMemberExpensesBuilder> {
    val type: ObjectType = ObjectType.Builder(name = "CompanyMemberExpenses").build()

    /**
     * Each argument definition carries only a name. The same names are defined again for each
     * field, so the expenses group below mirrors this one.
     */
    val __approvableExpenses_search: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(name = "search").build()

    val __approvableExpenses_filter: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(name = "filter").build()

    val __approvableExpenses_order: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(name = "order").build()

    val __approvableExpenses_first: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(name = "first").build()

    val __approvableExpenses_after: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(name = "after").build()

    val __expenses_search: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(name = "search").build()

    val __expenses_filter: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(name = "filter").build()

    val __expenses_order: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(name = "order").build()

    val __expenses_first: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(name = "first").build()

    val __expenses_after: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(name = "after").build()

    /**
     * Each call returns a fresh builder, so no field state is shared between builds.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        CompanyMemberExpensesBuilder = CompanyMemberExpensesBuilder(customScalarAdapters)
  }
}
