/*
 * Builds a DailyHoursOfOperationMap in a BuilderScope by reusing the scope's scalar adapters,
 * running the block on a new builder, then calling build.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildDailyHoursOfOperation(block: DailyHoursOfOperationBuilder.() -> Unit) :
    DailyHoursOfOperationMap {
  val builder = DailyHoursOfOperationBuilder(this.customScalarAdapters)
  block(builder)
  return builder.build()
}
