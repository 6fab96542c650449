/*
 * Collects TrackerTimeTrackingSettings fields into the inherited __fields map, one entry per
 * property name. On build, it wraps them in a TrackerTimeTrackingSettingsMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class TrackerTimeTrackingSettingsBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<TrackerTimeTrackingSettingsMap>(customScalarAdapters) {
  init {
    // Set here so the built map names its type without the caller setting it.
    __typename = "TrackerTimeTrackingSettings"
  }

  var geofencingEnabledByTracker: Boolean? by __fields

  var geofencingRequiredForTracker: Boolean? by __fields

  var id: String by __fields

  var timezone: Any? by __fields

  override fun build(): TrackerTimeTrackingSettingsMap = TrackerTimeTrackingSettingsMap(__fields)
}
