/*
 * Converts the UrlType enum to and from a JSON string. Reading takes the next string token and
 * passes it to safeValueOf. Writing emits the value's rawValue.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.UrlType

object UrlType_ResponseAdapter : Adapter<UrlType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UrlType {
    // If nextString returns null, the !! throws a NullPointerException, so this adapter never
    // yields a null enum.
    val rawValue = reader.nextString()!!
    return UrlType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UrlType,
  ) {
    writer.value(value.rawValue)
  }
}
