/*
 * Names the TrackerTimeTrackingSettings object type. Its companion also acts as the
 * BuilderFactory, creating a settings builder with the caller's scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class TrackerTimeTrackingSettings {
  companion object : BuilderFactory<TrackerTimeTrackingSettingsBuilder> {
    val type: ObjectType = ObjectType.Builder("TrackerTimeTrackingSettings").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        TrackerTimeTrackingSettingsBuilder = TrackerTimeTrackingSettingsBuilder(customScalarAdapters)
  }
}
