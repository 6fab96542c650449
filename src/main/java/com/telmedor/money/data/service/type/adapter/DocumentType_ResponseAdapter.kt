/*
 * Turns a JSON string into a DocumentType via safeValueOf and writes a DocumentType back out as
 * its rawValue string.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.DocumentType

object DocumentType_ResponseAdapter : Adapter<DocumentType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DocumentType {
    val rawValue = reader.nextString()!!
    return DocumentType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DocumentType,
  ) {
    // The text written is rawValue rather than the Kotlin constant name, so it need not match the
    // identifier.
    writer.value(value.rawValue)
  }
}
