/*
 * Reads and writes the category enum named by this adapter as a single JSON string.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.ChinstrapCategory

object ChinstrapCategory_ResponseAdapter : Adapter<ChinstrapCategory> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChinstrapCategory {
    // A null result from the reader becomes NullPointerException; non-null strings are resolved by
    // safeValueOf.
    val rawValue = reader.nextString()!!
    return ChinstrapCategory.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChinstrapCategory,
  ) {
    // Writes a bare rawValue string, the same form fromJson consumes.
    writer.value(value.rawValue)
  }
}
