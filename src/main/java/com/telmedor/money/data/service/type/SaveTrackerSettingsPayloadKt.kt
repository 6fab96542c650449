/*
 * Builds a SaveTrackerSettingsPayloadMap from a DSL block, using the enclosing BuilderScope's
 * customScalarAdapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildSaveTrackerSettingsPayload(block:
    SaveTrackerSettingsPayloadBuilder.() -> Unit): SaveTrackerSettingsPayloadMap {
  val builder = SaveTrackerSettingsPayloadBuilder(customScalarAdapters)
  return builder.apply {
    block()
  }.build()
}
