/*
 * Creates a builder with the scope's custom scalar adapters, runs the caller's block on it, and
 * returns the built paycheck connection map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildEmployeePayTrackerEmployeePayTrackerPaycheckConnection(block: EmployeePayTrackerEmployeePayTrackerPaycheckConnectionBuilder.() -> Unit): EmployeePayTrackerEmployeePayTrackerPaycheckConnectionMap {
  return EmployeePayTrackerEmployeePayTrackerPaycheckConnectionBuilder(customScalarAdapters).apply(block).build()
}
