/*
 * Runs the caller's configuration block on a new HourlyPayPeriodBuilder that uses the scope's
 * custom scalar adapters, then returns the built map.
 */
@file:JvmName("HourlyPayPeriodKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildHourlyPayPeriod(block: HourlyPayPeriodBuilder.() -> kotlin.Unit): HourlyPayPeriodMap {
  val builder = HourlyPayPeriodBuilder(customScalarAdapters)
  block(builder)
  return builder.build()
}
