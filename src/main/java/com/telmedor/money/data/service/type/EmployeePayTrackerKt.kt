/*
 * Builds an EmployeePayTracker map by running the caller's block on a new builder that uses the
 * scope's scalar adapters.
 */
@file:JvmName("EmployeePayTrackerKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildEmployeePayTracker(block: EmployeePayTrackerBuilder.() -> Unit): EmployeePayTrackerMap {
  val builder = EmployeePayTrackerBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
