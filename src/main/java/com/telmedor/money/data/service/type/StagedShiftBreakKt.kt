/*
 * Builds a StagedShiftBreakMap by running the block on a new builder, then calling build.
 */
@file:JvmName("StagedShiftBreakKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public fun BuilderScope.buildStagedShiftBreak(block: (StagedShiftBreakBuilder.() -> Unit)):
    StagedShiftBreakMap {
  val builder = StagedShiftBreakBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
