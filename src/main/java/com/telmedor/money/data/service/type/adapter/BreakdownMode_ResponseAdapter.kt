/*
 * Converts the breakdown mode enum to and from a single JSON string.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.BreakdownMode

object BreakdownMode_ResponseAdapter : Adapter<BreakdownMode> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BreakdownMode {
    // A null read is turned into NullPointerException by the double-bang before safeValueOf sees
    // it.
    val rawValue = reader.nextString()!!
    return BreakdownMode.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BreakdownMode,
  ) {
    // Writes rawValue as a bare string with no field name.
    writer.value(value.rawValue)
  }
}
