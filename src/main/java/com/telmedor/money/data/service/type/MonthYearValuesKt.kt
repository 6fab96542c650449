/*
 * Runs block on a fresh MonthYearValuesBuilder that uses the scope's scalar adapters, then returns
 * the built map.
 */
@file:JvmName("MonthYearValuesKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildMonthYearValues(block: MonthYearValuesBuilder.() -> Unit):
    MonthYearValuesMap {
  val builder = MonthYearValuesBuilder(customScalarAdapters).apply {
    block.invoke(this)
  }
  return builder.build()
}
