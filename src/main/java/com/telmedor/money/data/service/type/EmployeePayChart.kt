/*
 * Holds the EmployeePayChart schema type and three compiled argument definitions, and creates
 * EmployeePayChartBuilder instances for callers. The definitions carry the argument names after,
 * first and filter, and their property prefixes pair them with bars and header. The private
 * constructor leaves only the companion in use.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class EmployeePayChart private constructor(
) {
  companion object : BuilderFactory<EmployeePayChartBuilder> {
    val __bars_after: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("after").build()

    val __bars_first: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("first").build()

    val __header_filter: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("filter").build()

    val type: ObjectType = ObjectType.Builder("EmployeePayChart").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters) =
        EmployeePayChartBuilder(customScalarAdapters)
  }
}
