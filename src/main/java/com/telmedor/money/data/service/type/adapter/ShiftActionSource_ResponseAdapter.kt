/*
 * Reads and writes the ShiftActionSource enum as a bare JSON string. fromJson maps the text
 * through safeValueOf, and toJson writes rawValue, so both directions share the same text.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.ShiftActionSource

object ShiftActionSource_ResponseAdapter : Adapter<ShiftActionSource> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShiftActionSource {
    // A JSON null throws a NullPointerException at the !! before any lookup.
    val rawValue = reader.nextString()!!
    return ShiftActionSource.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ShiftActionSource,
  ) {
    writer.value(value.rawValue)
  }
}
