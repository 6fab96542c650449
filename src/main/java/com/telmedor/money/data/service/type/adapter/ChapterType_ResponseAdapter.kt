/*
 * Carries the chapter type enum through JSON as a single string.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.ChapterType

object ChapterType_ResponseAdapter : Adapter<ChapterType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChapterType {
    // Forced non-null: a null token throws NullPointerException, any other string goes to
    // safeValueOf.
    val rawValue = reader.nextString()!!
    return ChapterType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChapterType,
  ) {
    // Emits a bare string value, leaving the field name to the caller.
    writer.value(value.rawValue)
  }
}
