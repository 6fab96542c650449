/*
 * Converts the chapter status type enum between its constant and the raw JSON string.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.ChapterStatusType

object ChapterStatusType_ResponseAdapter : Adapter<ChapterStatusType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChapterStatusType {
    // A null read stops with NullPointerException because the result is forced non-null.
    val rawValue = reader.nextString()!!
    return ChapterStatusType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChapterStatusType,
  ) {
    // Writes rawValue only, the form fromJson reads.
    writer.value(value.rawValue)
  }
}
