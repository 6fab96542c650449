/*
 * Makes a header builder with the scope's scalar adapters, runs the caller's block on it, and
 * returns the built map.
 */
@file:JvmName("EmployeePayChartHeaderKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public fun BuilderScope.buildEmployeePayChartHeader(block: EmployeePayChartHeaderBuilder.() ->
    Unit): EmployeePayChartHeaderMap {
  val builder = EmployeePayChartHeaderBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
