/*
 * Builds an EmployeePayChartMap inside a builder scope, using the scope's adapters, then running
 * the block, then building.
 */
@file:JvmName("EmployeePayChartKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public fun BuilderScope.buildEmployeePayChart(block: EmployeePayChartBuilder.() -> Unit):
    EmployeePayChartMap {
  val builder = EmployeePayChartBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
