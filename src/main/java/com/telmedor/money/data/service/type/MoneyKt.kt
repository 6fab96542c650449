/*
 * Builds a MoneyMap from a fresh MoneyBuilder configured by the caller's block.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildMoney(block: MoneyBuilder.() -> Unit): MoneyMap {
  val builder = MoneyBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
