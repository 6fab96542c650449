/*
 * Reads and writes the ScheduledModalLocation enum as a bare JSON string. fromJson maps the text
 * through safeValueOf, and toJson emits rawValue, so both directions agree on the string.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.ScheduledModalLocation

object ScheduledModalLocation_ResponseAdapter : Adapter<ScheduledModalLocation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScheduledModalLocation {
    // The !! turns a JSON null into a NullPointerException instead of a lookup.
    val rawValue = reader.nextString()!!
    return ScheduledModalLocation.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ScheduledModalLocation,
  ) {
    writer.value(value.rawValue)
  }
}
