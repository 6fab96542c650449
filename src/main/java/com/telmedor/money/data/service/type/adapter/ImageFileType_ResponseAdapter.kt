/*
 * Apollo adapter for ImageFileType, which the IconInput input adapter also uses for its fileType
 * field; strings are read through safeValueOf and enums are written as rawValue.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.ImageFileType

object ImageFileType_ResponseAdapter : Adapter<ImageFileType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImageFileType {
    // Throws a NullPointerException through !! if the reader yields null.
    val rawValue = reader.nextString()!!
    return ImageFileType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ImageFileType,
  ) {
    writer.value(value.rawValue)
  }
}
