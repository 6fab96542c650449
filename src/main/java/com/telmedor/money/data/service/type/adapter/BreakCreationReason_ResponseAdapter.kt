/*
 * Moves the break creation reason enum across JSON as a plain string in both directions.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.BreakCreationReason

object BreakCreationReason_ResponseAdapter : Adapter<BreakCreationReason> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BreakCreationReason {
    // One string is consumed and forced non-null; a null read ends in NullPointerException.
    val rawValue = reader.nextString()!!
    return BreakCreationReason.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BreakCreationReason,
  ) {
    // Writes rawValue only, matching the single string fromJson expects.
    writer.value(value.rawValue)
  }
}
