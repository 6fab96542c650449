/*
 * Converts CreationPlatform to and from a JSON string. safeValueOf maps the token that is read,
 * and rawValue is the token that is written.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.CreationPlatform

object CreationPlatform_ResponseAdapter : Adapter<CreationPlatform> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreationPlatform {
    // A null token fails through !! with NullPointerException.
    val rawValue = reader.nextString()!!
    return CreationPlatform.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreationPlatform,
  ) {
    writer.value(value.rawValue)
  }
}
