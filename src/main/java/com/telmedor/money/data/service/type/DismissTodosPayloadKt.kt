/*
 * Builds a bulk-dismiss payload from a fresh builder; the payload holds only what the block
 * assigned, plus the default typename.
 */
@file:JvmName("DismissTodosPayloadKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildDismissTodosPayload(block: DismissTodosPayloadBuilder.() ->
    Unit): DismissTodosPayloadMap {
  val builder = DismissTodosPayloadBuilder(customScalarAdapters)
  block(builder)
  return builder.build()
}
