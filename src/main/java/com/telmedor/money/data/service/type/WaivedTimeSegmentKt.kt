/*
 * Creates a WaivedTimeSegment builder, runs the caller's block on it and returns the built map.
 */
@file:JvmName("WaivedTimeSegmentKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildWaivedTimeSegment(block: WaivedTimeSegmentBuilder.()->Unit):
    WaivedTimeSegmentMap {
  val builder = WaivedTimeSegmentBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
