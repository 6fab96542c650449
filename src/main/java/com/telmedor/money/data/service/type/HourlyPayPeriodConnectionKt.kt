/*
 * Provides a DSL entry point that creates a connection builder from the scope's scalar adapters,
 * runs the block on it and then builds the result.
 */
@file:JvmName("HourlyPayPeriodConnectionKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildHourlyPayPeriodConnection(block:
    HourlyPayPeriodConnectionBuilder.() -> Unit): HourlyPayPeriodConnectionMap {
  val builder = HourlyPayPeriodConnectionBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
