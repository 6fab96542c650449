/*
 * Inline DSL entry point that builds a payload map from the scope's adapters and the caller's
 * block.
 */
@file:JvmName("MarkLemonadeViewedPayloadKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildMarkLemonadeViewedPayload(block: MarkLemonadeViewedPayloadBuilder.() -> Unit): MarkLemonadeViewedPayloadMap {
  val builder = MarkLemonadeViewedPayloadBuilder(customScalarAdapters)
  // The block must set success before build runs.
  builder.block()
  return builder.build()
}
