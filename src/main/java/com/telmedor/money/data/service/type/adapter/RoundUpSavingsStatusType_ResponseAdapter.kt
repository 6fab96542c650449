/*
 * Reads and writes the RoundUpSavingsStatusType enum as a bare JSON string. fromJson maps the text
 * through safeValueOf, and toJson writes rawValue, so both directions share one wire string.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.RoundUpSavingsStatusType

object RoundUpSavingsStatusType_ResponseAdapter : Adapter<RoundUpSavingsStatusType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RoundUpSavingsStatusType {
    // A JSON null fails with a NullPointerException at the !! before safeValueOf.
    val rawValue = reader.nextString()!!
    return RoundUpSavingsStatusType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RoundUpSavingsStatusType,
  ) {
    writer.value(value.rawValue)
  }
}
