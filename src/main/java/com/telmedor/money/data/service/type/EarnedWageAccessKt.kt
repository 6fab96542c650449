/*
 * Creates an EarnedWageAccessBuilder from the scope's scalar adapters, runs the caller's block on
 * it, and returns its built map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildEarnedWageAccess(block: EarnedWageAccessBuilder.() -> Unit):
    EarnedWageAccessMap {
  val builder = EarnedWageAccessBuilder(customScalarAdapters)
  block(builder)
  return builder.build()
}
