/*
 * Runs the caller's block on a new LemonadeRentersBuilder that uses this scope's scalar adapters,
 * then returns the built map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

/**
 * Builds [LemonadeRentersMap] objects
 */
fun BuilderScope.buildLemonadeRenters(block: LemonadeRentersBuilder.() -> Unit):
    LemonadeRentersMap {
  val builder = LemonadeRentersBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
