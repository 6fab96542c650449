/*
 * Reads and writes the RoundUpSavingsPausedType enum as a bare JSON string. fromJson maps the text
 * through safeValueOf, and toJson writes rawValue, so a parsed value re-serializes to the same
 * text.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.RoundUpSavingsPausedType

object RoundUpSavingsPausedType_ResponseAdapter : Adapter<RoundUpSavingsPausedType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RoundUpSavingsPausedType {
    // A JSON null throws at the !!, so this adapter only reads present values.
    val rawValue = reader.nextString()!!
    return RoundUpSavingsPausedType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RoundUpSavingsPausedType,
  ) {
    writer.value(value.rawValue)
  }
}
