/*
 * Holds the schema metadata for EmployeeJob and hands out builders: the companion acts as the
 * builder factory, and buildEmployeeJob runs a block on a fresh builder and then builds it.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.BuilderScope
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class EmployeeJob {
  public companion object : BuilderFactory<EmployeeJobBuilder> {
    public val __jobTitleOn_date: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(name = "date").build()

    /**
     * EmployeeJobBuilder reuses this name as the typename of every object it builds, so renaming
     * it here changes the built maps.
     */
    public val type: ObjectType = ObjectType.Builder(name = "EmployeeJob").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): EmployeeJobBuilder =
        EmployeeJobBuilder(customScalarAdapters)
  }
}

inline fun BuilderScope.buildEmployeeJob(block: EmployeeJobBuilder.() -> Unit): EmployeeJobMap =
    EmployeeJobBuilder(customScalarAdapters).apply(block).build()
