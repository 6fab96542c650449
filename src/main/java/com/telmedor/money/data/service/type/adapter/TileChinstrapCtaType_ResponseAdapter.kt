/*
 * Reads and writes TileChinstrapCtaType as one JSON string token, using safeValueOf for input and
 * rawValue for output.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.TileChinstrapCtaType

object TileChinstrapCtaType_ResponseAdapter : Adapter<TileChinstrapCtaType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TileChinstrapCtaType {
    // The !! makes a null string value throw before the enum lookup.
    val rawValue = reader.nextString()!!
    return TileChinstrapCtaType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TileChinstrapCtaType,
  ) {
    writer.value(value.rawValue)
  }
}
