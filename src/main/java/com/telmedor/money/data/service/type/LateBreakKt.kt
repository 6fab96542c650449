/*
 * Runs the block on a fresh LateBreakBuilder that uses the scope's scalar adapters, then returns
 * the built map.
 */
@file:JvmName("LateBreakKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildLateBreak(block: LateBreakBuilder.() -> Unit): LateBreakMap {
  val builder = LateBreakBuilder(customScalarAdapters)
  block(builder)
  return builder.build()
}
