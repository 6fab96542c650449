/*
 * Makes a PayScheduleBuilder with the scope's adapters, applies the block to it and returns the
 * built map.
 */
package com.telmedor.foundation.webview.graphql.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildPaySchedule(block: PayScheduleBuilder.() -> kotlin.Unit):
    PayScheduleMap {
  val builder = PayScheduleBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
