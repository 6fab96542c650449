/*
 * Writes TagValueInput to request JSON as a tagName enum string and a tagValue boolean; it cannot
 * be decoded.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.TagValueInput

object TagValueInput_InputAdapter : Adapter<TagValueInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagValueInput {
    // Always throws, because this type is only sent.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TagValueInput,
  ) {
    writer.name("tagName")
    // Reuses TagName_ResponseAdapter, whose toJson writes the enum's rawValue as a string.
    TagName_ResponseAdapter.toJson(writer, customScalarAdapters, value.tagName)
    writer.name("tagValue")
    // BooleanAdapter writes a non-null JSON true or false.
    BooleanAdapter.toJson(writer, customScalarAdapters, value.tagValue)
  }
}
