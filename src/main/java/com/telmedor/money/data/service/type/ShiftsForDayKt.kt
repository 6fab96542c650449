/*
 * Runs the caller's block on a new ShiftsForDayBuilder with the scope's adapters and returns the
 * resulting map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildShiftsForDay(block: ShiftsForDayBuilder.() -> Unit): ShiftsForDayMap {
  val builder = ShiftsForDayBuilder(customScalarAdapters)
  block(builder)
  return builder.build()
}
