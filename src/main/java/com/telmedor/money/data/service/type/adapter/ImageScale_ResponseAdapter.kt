/*
 * Adapter for ImageScale, reused by the IconInput serializer for its scale field; it reads one
 * string into the enum via safeValueOf and writes rawValue out.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.ImageScale

object ImageScale_ResponseAdapter : Adapter<ImageScale> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImageScale {
    val rawValue = reader.nextString()!!
    return ImageScale.safeValueOf(rawValue)
  }

  /**
   * Handles only non-null values; IconInput wraps this adapter in nullable() so that a JSON null
   * can also be written.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ImageScale,
  ) {
    writer.value(value.rawValue)
  }
}
