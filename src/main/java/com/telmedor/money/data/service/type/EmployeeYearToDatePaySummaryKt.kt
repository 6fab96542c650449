/*
 * Runs the caller's block on a fresh summary builder carrying this scope's custom scalar adapters,
 * then returns that builder's built map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

/**
 * Builds a [EmployeeYearToDatePaySummaryMap] instance.
 *
 */
public inline fun BuilderScope.buildEmployeeYearToDatePaySummary(block:
    EmployeeYearToDatePaySummaryBuilder.() -> Unit): EmployeeYearToDatePaySummaryMap {
  val builder = EmployeeYearToDatePaySummaryBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
