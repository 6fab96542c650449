/*
 * Runs block on a new builder and returns the built map; the builder supplies the typename.
 */
@file:JvmName("HoopForTeamAndChannelKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildHoopForTeamAndChannel(block: HoopForTeamAndChannelBuilder.() -> Unit): HoopForTeamAndChannelMap {
  val builder = HoopForTeamAndChannelBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
