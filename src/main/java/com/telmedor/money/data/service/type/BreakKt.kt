/*
 * Builds a BreakMap by running the given block against a fresh BreakBuilder.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public fun BuilderScope.buildBreak(block: BreakBuilder.() -> Unit): BreakMap {
  val builder = BreakBuilder(customScalarAdapters)
  return builder.apply(block).build()
}
