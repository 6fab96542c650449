/*
 * Reads OcrProvider from a JSON string via safeValueOf and writes it back as its rawValue; the
 * object keeps no state.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.OcrProvider

object OcrProvider_ResponseAdapter : Adapter<OcrProvider> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OcrProvider {
    // The !! rejects a null read with a NullPointerException.
    val rawValue = reader.nextString()!!
    return OcrProvider.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OcrProvider,
  ) {
    writer.value(value.rawValue)
  }
}
