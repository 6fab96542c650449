/*
 * Gives a DSL entry point that makes a builder from the scope's scalar adapters, runs the block on
 * it, then builds the map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope
import com.apollographql.apollo.api.DataBuilderDsl

inline fun BuilderScope.buildRequestTimeOffPayload(block: RequestTimeOffPayloadBuilder.() -> Unit): RequestTimeOffPayloadMap {
  val builder = RequestTimeOffPayloadBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
