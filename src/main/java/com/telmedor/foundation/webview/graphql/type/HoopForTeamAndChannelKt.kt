/*
 * Builds a HoopForTeamAndChannelMap by running the block on a new builder that shares the scope's
 * scalar adapters.
 */
@file:JvmName("HoopForTeamAndChannelKt")

package com.telmedor.foundation.webview.graphql.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildHoopForTeamAndChannel(block:
    HoopForTeamAndChannelBuilder.() -> Unit): HoopForTeamAndChannelMap {
  val builder = HoopForTeamAndChannelBuilder(customScalarAdapters = customScalarAdapters)
  block.invoke(builder)
  return builder.build()
}
