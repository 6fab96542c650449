/*
 * Runs a block on a new milestone action builder that uses the scope's scalar adapters, then
 * returns the built map.
 */
@file:JvmName("EmployeePayTrackerMilestoneActionKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildEmployeePayTrackerMilestoneAction(block: EmployeePayTrackerMilestoneActionBuilder.() -> Unit): EmployeePayTrackerMilestoneActionMap {
  val builder = EmployeePayTrackerMilestoneActionBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
