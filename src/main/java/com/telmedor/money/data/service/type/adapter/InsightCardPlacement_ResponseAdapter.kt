/*
 * Deserializes InsightCardPlacement by reading a single string and handing it to safeValueOf, and
 * serializes it by writing rawValue; the object holds no fields.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.InsightCardPlacement

object InsightCardPlacement_ResponseAdapter : Adapter<InsightCardPlacement> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InsightCardPlacement {
    val rawValue = reader.nextString()!!
    return InsightCardPlacement.safeValueOf(rawValue)
  }

  /**
   * Emits one JSON value and nothing else, so the caller writes any field name first.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InsightCardPlacement,
  ) {
    writer.value(value.rawValue)
  }
}
