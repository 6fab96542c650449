/*
 * Offers a one-call DSL that configures and builds an EmployeePaycheckFilterConnectionMap inside a
 * BuilderScope.
 */
@file:JvmName("EmployeePaycheckFilterConnectionKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildEmployeePaycheckFilterConnection(block:
    EmployeePaycheckFilterConnectionBuilder.() -> Unit): EmployeePaycheckFilterConnectionMap {
  // Reuses the scope's scalar adapters.
  val builder = EmployeePaycheckFilterConnectionBuilder(this.customScalarAdapters)
  builder.block()
  // Runs after block, so all its assignments reach the map.
  return builder.build()
}
