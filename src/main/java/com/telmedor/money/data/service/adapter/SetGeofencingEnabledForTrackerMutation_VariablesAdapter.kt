/*
 * Writes the geofencing toggle mutation's two variables as named JSON fields, tracker UUID first
 * and then the enabled flag, into an object the caller opens.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.SetGeofencingEnabledForTrackerMutation

object SetGeofencingEnabledForTrackerMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: SetGeofencingEnabledForTrackerMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("trackerUuid")
    StringAdapter.toJson(writer, customScalarAdapters, value.trackerUuid)
    writer.name("geofencingEnabledForTracker")
    // BooleanAdapter takes a non-null Boolean, so this field is always written as true or false,
    // never null.
    BooleanAdapter.toJson(writer, customScalarAdapters, value.geofencingEnabledForTracker)
  }
}
