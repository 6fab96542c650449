/*
 * Runs a configuration block on a new MissingTimeSegmentBuilder made with the scope's custom
 * scalar adapters and returns the built map.
 */
@file:JvmName("MissingTimeSegmentKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildMissingTimeSegment(block: MissingTimeSegmentBuilder.() -> Unit):
    MissingTimeSegmentMap {
  val builder = MissingTimeSegmentBuilder(customScalarAdapters)

  return builder.apply {
    block()
  }.build()
}
