/*
 * Maps TagName to and from a JSON string; TagValueInput_InputAdapter reuses toJson here to write
 * its tagName field.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.TagName

object TagName_ResponseAdapter : Adapter<TagName> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagName {
    // The !! rejects a null from nextString before safeValueOf runs.
    val rawValue = reader.nextString()!!
    return TagName.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TagName,
  ) {
    writer.value(value.rawValue)
  }
}
