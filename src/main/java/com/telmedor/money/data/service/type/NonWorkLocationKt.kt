/*
 * Gives the builder DSL an entry point that reuses the calling scope's scalar adapters, applies
 * the block, then builds.
 */
@file:JvmName("NonWorkLocationKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildNonWorkLocation(block: NonWorkLocationBuilder.() -> Unit):
    NonWorkLocationMap {
  val builder = NonWorkLocationBuilder(customScalarAdapters = this.customScalarAdapters)
  return builder.apply(block).build()
}
