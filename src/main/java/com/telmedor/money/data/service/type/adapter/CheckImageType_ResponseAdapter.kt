/*
 * Maps the check image type enum to and from a plain JSON string.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.CheckImageType

object CheckImageType_ResponseAdapter : Adapter<CheckImageType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckImageType {
    // The double-bang makes a null read throw NullPointerException before any enum lookup.
    val rawValue = reader.nextString()!!
    return CheckImageType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CheckImageType,
  ) {
    // Writes rawValue as one string token with no name.
    writer.value(value.rawValue)
  }
}
