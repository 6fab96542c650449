/*
 * Creates a builder with the scope's scalar adapters, applies the caller's block to it, then
 * returns the built map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildDeleteShiftPayload(block: DeleteShiftPayloadBuilder.() -> Unit):
    DeleteShiftPayloadMap {
  val builder = DeleteShiftPayloadBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
