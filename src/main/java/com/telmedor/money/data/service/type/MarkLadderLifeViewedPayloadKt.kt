/*
 * Inline DSL entry point that creates a builder from the scope's scalar adapters, runs the
 * caller's block on it, and returns the result.
 */
@file:JvmName("MarkLadderLifeViewedPayloadKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildMarkLadderLifeViewedPayload(block: MarkLadderLifeViewedPayloadBuilder.() -> Unit): MarkLadderLifeViewedPayloadMap {
  val builder = MarkLadderLifeViewedPayloadBuilder(customScalarAdapters)
  // The block must set success before build runs.
  builder.block()
  return builder.build()
}
