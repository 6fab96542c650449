/*
 * Lets a builder scope create a JobHoursBreakdownMap: a new builder takes the scope's scalar
 * adapters, the block sets fields, then build runs.
 */
@file:JvmName("JobHoursBreakdownKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildJobHoursBreakdown(block: JobHoursBreakdownBuilder.() -> Unit):
    com.telmedor.money.data.service.type.JobHoursBreakdownMap {
  val builder = com.telmedor.money.data.service.type.JobHoursBreakdownBuilder(this.customScalarAdapters)
  builder.block()
  return builder.build()
}
