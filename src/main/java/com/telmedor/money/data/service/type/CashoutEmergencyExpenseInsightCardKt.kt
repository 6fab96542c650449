/*
 * Gives a DSL entry point: it makes a fresh builder with the scope's custom scalar adapters, runs
 * the block to fill its fields, then returns the result of build.
 */
@file:JvmName("CashoutEmergencyExpenseInsightCardKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildCashoutEmergencyExpenseInsightCard(block:
    CashoutEmergencyExpenseInsightCardBuilder.() -> Unit):
    CashoutEmergencyExpenseInsightCardMap {
  val builder = CashoutEmergencyExpenseInsightCardBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
