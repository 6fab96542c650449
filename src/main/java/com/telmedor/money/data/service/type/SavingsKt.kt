/*
 * Runs the block on a new SavingsBuilder made from the scope's adapters and returns its
 * SavingsMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildSavings(block: SavingsBuilder.() -> Unit): SavingsMap {
  val builderScope = SavingsBuilder(customScalarAdapters)
  block.invoke(builderScope)
  return builderScope.build()
}
