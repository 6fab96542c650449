/*
 * Creates a builder from the scope's scalar adapters, applies the caller's block to it, then
 * returns the result of build().
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildEmployeePayTrackerMilestone(block: EmployeePayTrackerMilestoneBuilder.() -> Unit): EmployeePayTrackerMilestoneMap = EmployeePayTrackerMilestoneBuilder(customScalarAdapters = customScalarAdapters).run {
  block()
  build()
}
