/*
 * Builds a CashflowAccountMap in a BuilderScope: makes a builder from the scope's adapters, runs
 * the block on it, then returns its result.
 */
@file:JvmName("CashflowAccountKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildCashflowAccount(block: CashflowAccountBuilder.() -> Unit):
    CashflowAccountMap {
  val builder = CashflowAccountBuilder(customScalarAdapters)
  block.invoke(builder)
  return builder.build()
}
