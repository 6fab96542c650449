/*
 * Reads the first payday education card variant from a JSON string through safeValueOf and writes
 * it as the rawValue string.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.FirstPaydayEducationCardVariant

object FirstPaydayEducationCardVariant_ResponseAdapter : Adapter<FirstPaydayEducationCardVariant> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FirstPaydayEducationCardVariant {
    // The !! keeps null from reaching safeValueOf by throwing NullPointerException instead.
    val rawValue = reader.nextString()!!
    return FirstPaydayEducationCardVariant.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FirstPaydayEducationCardVariant,
  ) {
    // Writes a bare value, so the key must already be written.
    writer.value(value.rawValue)
  }
}
