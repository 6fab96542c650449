/*
 * Converts TimeTrackingSurface between the enum and a bare JSON string, resolving reads with
 * safeValueOf and writing rawValue.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.TimeTrackingSurface

object TimeTrackingSurface_ResponseAdapter : Adapter<TimeTrackingSurface> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TimeTrackingSurface {
    // The !! throws if nextString returns null, so safeValueOf always receives a string.
    val rawValue = reader.nextString()!!
    return TimeTrackingSurface.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TimeTrackingSurface,
  ) {
    writer.value(value.rawValue)
  }
}
