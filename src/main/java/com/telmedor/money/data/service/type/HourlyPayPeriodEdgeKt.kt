/*
 * DSL entry point that builds one edge: it creates the builder from the scope's adapters, applies
 * the block and returns the resulting map.
 */
@file:JvmName("HourlyPayPeriodEdgeKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildHourlyPayPeriodEdge(block: HourlyPayPeriodEdgeBuilder.() ->
    Unit): HourlyPayPeriodEdgeMap {
  val builder = HourlyPayPeriodEdgeBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
