/*
 * Converts the document reason enum between its JSON string and the Kotlin value, with safeValueOf
 * choosing the constant on read and rawValue supplying the text on write.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.DocumentReasonType

object DocumentReasonType_ResponseAdapter : Adapter<DocumentReasonType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DocumentReasonType {
    // The !! makes a null string fail at once with NullPointerException.
    val rawValue = reader.nextString()!!
    return DocumentReasonType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DocumentReasonType,
  ) {
    writer.value(value.rawValue)
  }
}
