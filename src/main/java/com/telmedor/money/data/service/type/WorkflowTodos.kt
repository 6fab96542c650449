/*
 * Describes the WorkflowTodos union, whose member types are PayrollAdminAggregatedTodo and
 * PayrollAdminTodo, and creates its map-backed values either through the companion's newBuilder or
 * through buildOtherWorkflowTodos.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.BuilderScope
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.UnionType

class WorkflowTodos {
  companion object : BuilderFactory<OtherWorkflowTodosBuilder> {
    /**
     * Memoize metadata about the type
     */
    val type: UnionType = UnionType("WorkflowTodos", PayrollAdminAggregatedTodo.type, PayrollAdminTodo.type)

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): OtherWorkflowTodosBuilder =
        OtherWorkflowTodosBuilder(customScalarAdapters)
  }
}

fun BuilderScope.buildOtherWorkflowTodos(typename: String, block: OtherWorkflowTodosBuilder.() -> Unit):
    OtherWorkflowTodosMap {
  val builder = OtherWorkflowTodosBuilder(customScalarAdapters)
  builder.block()
  // The typename is assigned after the caller's block runs, so any __typename set inside the block
  // is overwritten by the argument.
  builder.__typename = typename
  return builder.build()
}
