/*
 * Builds a calendar map in a builder scope: a new builder gets the scope's custom scalar adapters,
 * and the block fills it before build.
 */
@file:JvmName("CalendarKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildCalendar(block: CalendarBuilder.() -> Unit): CalendarMap {
  val builder = CalendarBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
