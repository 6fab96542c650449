/*
 * Lets a BuilderScope build a tag map in one call: it creates a builder with the scope's scalar
 * adapters, applies the block, then builds.
 */
@file:JvmName("EmployeePayTrackerMilestoneTagKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

/**
 * An employee pay tracker milestone tag
 */
fun BuilderScope.buildEmployeePayTrackerMilestoneTag(block: EmployeePayTrackerMilestoneTagBuilder.() -> Unit): EmployeePayTrackerMilestoneTagMap {
  val builder = EmployeePayTrackerMilestoneTagBuilder(customScalarAdapters)
  return builder.apply(block).build()
}
