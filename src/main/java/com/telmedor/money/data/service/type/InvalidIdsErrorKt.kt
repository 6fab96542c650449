/*
 * Creates an InvalidIdsErrorBuilder with the scope's scalar adapters, runs the caller's block on
 * it, and returns the built map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildInvalidIdsError(block: InvalidIdsErrorBuilder.() -> Unit):
    com.telmedor.money.data.service.type.InvalidIdsErrorMap {
  val builder = com.telmedor.money.data.service.type.InvalidIdsErrorBuilder(this.customScalarAdapters)
  builder.block()
  return builder.build()
}
