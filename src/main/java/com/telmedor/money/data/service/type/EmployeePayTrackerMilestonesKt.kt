/*
 * Builds an EmployeePayTrackerMilestonesMap inside a BuilderScope by creating a builder from the
 * scope's scalar adapters, running the block and calling build.
 */
@file:JvmName("EmployeePayTrackerMilestonesKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

/**
 * The employee pay tracker milestones
 */
fun BuilderScope.buildEmployeePayTrackerMilestones(block: EmployeePayTrackerMilestonesBuilder.() -> Unit): EmployeePayTrackerMilestonesMap {
  val builder = EmployeePayTrackerMilestonesBuilder(customScalarAdapters)
  return builder.apply(block).build()
}
