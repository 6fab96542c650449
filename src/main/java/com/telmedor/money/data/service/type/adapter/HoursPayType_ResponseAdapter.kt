/*
 * Reads HoursPayType from a JSON string through safeValueOf and writes it back as its rawValue,
 * keeping nothing between calls.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.HoursPayType

object HoursPayType_ResponseAdapter : Adapter<HoursPayType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HoursPayType {
    // Null input is not tolerated here: !! throws a NullPointerException before any lookup.
    val rawValue = reader.nextString()!!
    return HoursPayType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: HoursPayType,
  ) {
    writer.value(value.rawValue)
  }
}
