/*
 * Builds a map for a PayrollAdminTodos value with the given type name, using the scope's scalar
 * adapters.
 */
@file:JvmName("PayrollAdminTodosKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public fun BuilderScope.buildOtherPayrollAdminTodos(
  typename: String,
  block: OtherPayrollAdminTodosBuilder.() -> Unit,
): OtherPayrollAdminTodosMap {
  val builder = OtherPayrollAdminTodosBuilder(customScalarAdapters)
  builder.block()
  // Set after the block runs, so this typename replaces any value the block assigned.
  builder.__typename = typename
  return builder.build()
}
