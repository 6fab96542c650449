/*
 * Writes the byteSize, checksum, contentType and filename of CreateDirectUploadInput into request
 * JSON. byteSize goes through IntAdapter and the other three through StringAdapter, while reading
 * is refused with IllegalStateException.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.CreateDirectUploadInput

object CreateDirectUploadInput_InputAdapter : Adapter<CreateDirectUploadInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateDirectUploadInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateDirectUploadInput,
  ) {
    writer.name("byteSize")
    // byteSize is a Kotlin Int, so a size above Int.MAX_VALUE (2147483647) cannot be held in it;
    // the value is written exactly as the input carries it.
    IntAdapter.toJson(writer, customScalarAdapters, value.byteSize)
    writer.name("checksum")
    // The checksum is passed through as a string; it is neither computed nor verified here.
    StringAdapter.toJson(writer, customScalarAdapters, value.checksum)
    writer.name("contentType")
    StringAdapter.toJson(writer, customScalarAdapters, value.contentType)
    writer.name("filename")
    StringAdapter.toJson(writer, customScalarAdapters, value.filename)
  }
}
